/*
 * Waits for an NFC card while a loading icon spins, then records the read and hands the data to
 * NFCDetailActivity. Reader dispatch is enabled in onResume and disabled in onPause, so reads
 * reach onNewIntent only while this screen is in the foreground. Each read is checked by card ID
 * against saved cards before it is logged to NFCReadHistoryRepository.
 */
package com.telravio.privacy.ui.home

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.ToastUtil
import com.google.gson.Gson
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.db.table.NFCReadHistoryBean
import com.telravio.privacy.databinding.ActivityNfcEnterBinding
import com.hkfynfc.transit.R
import kotlinx.coroutines.launch
import java.util.Calendar
import unnamed.CardType
import unnamed.NFCCardRepository
import unnamed.NFCReadHistoryRepository
import unnamed.NfcReader

class NFCEnterActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityNfcEnterBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_nfc_enter

    override fun initView() {
        mDataBinding.apply {
            toolbar.ivBack.setOnClickListener(::onBackClick)
            toolbar.tvTitle.text = "读卡"
            startRotation()
        }
    }

    override fun initDataObserver() {

    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    private fun onBackClick(v: View) {
        finish()
    }

    private var animator: ObjectAnimator? = null

    private fun startRotation() {
        // The icon makes one full turn every 1000 ms and keeps repeating until onDestroy cancels
        // it.
        animator = ObjectAnimator.ofFloat(mDataBinding.ivLoading, "rotation", 0f, 360f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        animator?.cancel()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val nfcData = NfcReader.instance.readIntent(intent)
        // A null or empty read is ignored and the screen keeps waiting for another card.
        if (!nfcData.isNullOrEmpty()) {
            lifecycleScope.launch {
                // A card whose ID is already saved only shows a toast and stops here, so it is
                // neither added to history nor opened. Data without a 卡片ID key always goes
                // through.
                if (nfcData.containsKey("卡片ID")) {
                    val exist = NFCCardRepository.findByCardId(nfcData["卡片ID"]!!)
                    if (exist.isNotEmpty()) {
                        ToastUtil.showShort("该NFC卡片已读取")
                        return@launch
                    }
                }
                val json = Gson().toJson(nfcData)
                val current = Calendar.getInstance().timeInMillis
                val bean = NFCReadHistoryBean(json, current)
                NFCReadHistoryRepository.insert(bean)
                // The detail screen opens in its default editable mode. This screen then finishes,
                // so going back skips the reader.
                NFCDetailActivity.start(this@NFCEnterActivity, nfcData)
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        NfcReader.instance.disableReader(this)
    }

    override fun onResume() {
        super.onResume()
        NfcReader.instance.enableReader(this)
    }

    companion object {

        fun start(context: Context, cardType: CardType = CardType.SUBWAY_CARD) {
            context.startActivity(Intent(context, NFCEnterActivity::class.java).apply {
                putExtra("CARD_TYPE", cardType)
            })
        }
    }
}
