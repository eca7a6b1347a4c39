/*
 * Shows the key/value pairs read from an NFC card as a vertical list and, unless opened in
 * display-only mode, lets the user save the card. start packs the map and the mode flag into the
 * intent. initView reads them back into the data and onlyDisplay fields, builds the rows with
 * buildDetailItems and wires the buttons. Saving goes through a naming dialog, then writes the
 * card to NFCCardRepository inside lifecycleScope and closes the screen.
 */
package com.telravio.privacy.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.ToastUtil
import com.google.gson.Gson
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.db.table.NFCCardInfoBean
import com.telravio.privacy.databinding.ActivityNfcDetailBinding
import com.hkfynfc.transit.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.coroutines.launch
import unnamed.DialogHelper
import unnamed.NFCCardRepository
import unnamed.NFCDetailItem
import unnamed.dp
import unnamed.hideView
import unnamed.showView

/**
 *  nfc卡片详情
 */
class NFCDetailActivity :
    BusinessBaseActivity<BaseViewModel<*>, ActivityNfcDetailBinding>() {

    companion object {
        private val KEY_DATA: String = "NFC_DATA"
        private val KEY_ONLY_DISPLAY: String = "ONLY_DISPLAY"


        /**
         * The HashMap travels as a Serializable extra, which is why initView casts it back from
         * getSerializableExtra. onlyDisplay defaults to false, so callers that omit it get the
         * save button.
         */
        fun start(context: Context, data: HashMap<String, String>, onlyDisplay: Boolean = false) {
            context.startActivity(Intent(context, NFCDetailActivity::class.java).apply {
                putExtra(KEY_DATA, data)
                putExtra(KEY_ONLY_DISPLAY, onlyDisplay)
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_nfc_detail

    override fun initView() {
        data = intent.getSerializableExtra(KEY_DATA) as HashMap<String, String>
        onlyDisplay = intent.getBooleanExtra(KEY_ONLY_DISPLAY, false)
        adStartFeed(mDataBinding.flAd)
        mDataBinding.apply {
            titleBar.tvTitle.text = "卡片详情"
            titleBar.ivBack.setOnClickListener(::onBackClick)
            // Display-only mode hides the save button, so onAddClick can only fire when
            // onlyDisplay is false.
            if (onlyDisplay) tvAdd.hideView() else tvAdd.showView()
            val detailAdapter = NFCDetailAdapter(buildDetailItems(data))
            recyclerView.layoutManager = LinearLayoutManager(this@NFCDetailActivity,
                LinearLayoutManager.VERTICAL,
                false)
            // A transparent 18dp divider serves only as vertical spacing between rows.
            recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(this@NFCDetailActivity)
                .size(dp(18))
                .drawable(ColorDrawable(Color.TRANSPARENT))
                .build())
            recyclerView.adapter = detailAdapter
            tvAdd.setOnClickListener(::onAddClick)
        }
    }

    override fun initDataObserver() {

    }

    override fun statusBarView(): View = mDataBinding.titleBar.vStatusBar

    private var data: HashMap<String, String> = HashMap()

    private var onlyDisplay = false

    /**
     * The whole map is stored as JSON, and the card ID is also pulled out on its own. It falls
     * back to an empty string when the map has no 卡片ID key.
     */
    private fun onAddClick(v: View) {
        // 显示输入卡片名称弹窗 编辑，保存
        DialogHelper.showSaveCardDialog(this) { type, name ->
            val bean =
                NFCCardInfoBean(name,
                    serializeData(data),
                    data["卡片ID"] ?: "",
                    type.type)
            // The insert runs in lifecycleScope, so the toast and finish happen only after it
            // completes, and the save is cancelled if the activity is destroyed first.
            lifecycleScope.launch {
                NFCCardRepository.insert(bean)
                ToastUtil.showShort("保存成功")
                finish()
            }
        }
    }

    private fun serializeData(hashMap: HashMap<*, *>): String {
        return Gson().toJson(hashMap)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * Puts 卡片名称 first and 卡片ID second, then every other key in the HashMap's iteration order, then
     * 添加时间 last. Each of the three pinned keys is skipped when absent. For example, {卡片ID: A1, 余额:
     * 5, 卡片名称: X} yields rows X, A1, 5 with no time row.
     */
    private fun buildDetailItems(data: HashMap<String, String>): ArrayList<NFCDetailItem> {
        val list = arrayListOf<NFCDetailItem>()
        if (data.containsKey("卡片名称")) {
            val cardName = data["卡片名称"]!!
            // 最上面是卡片名称
            list.add(NFCDetailItem("卡片名称", cardName))
        }
        if (data.containsKey("卡片ID")) {
            val cardID = data["卡片ID"]!!
            list.add(NFCDetailItem("卡片ID", cardID))
        }
        data.keys.forEach {
            if (it != "卡片ID" &&
                it != "卡片名称" &&
                it != "添加时间"
            ) {
                list.add(NFCDetailItem(it, data[it] ?: ""))
            }
        }
        if (data.containsKey("添加时间")) {
            val time = data["添加时间"]!!
            list.add(NFCDetailItem("添加时间", time))
        }

        return list
    }
}
