/*
 * Shows a form for entering a bank or credit card name and number, then saves it through the view
 * model's insertCard. start() puts the card type under the "CARD_TYPE" extra, and initView reads
 * it back to pick the image and build every label from cardLabel. The activity therefore has to be
 * launched with that extra. On submit the inputs are checked first, and the screen closes once the
 * insert job finishes, whether it succeeded or failed.
 */
package com.telravio.privacy.ui.home

import android.content.Context
import android.content.Intent
import android.view.View
import com.cssq.base.util.ToastUtil
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.databinding.ActivityFinancialCardEnterBinding
import com.telravio.privacy.ui.home.viewmodel.FinancialCardViewModel
import com.hkfynfc.transit.R
import unnamed.CardType

class FinancialCardEnterActivity : BusinessBaseActivity<FinancialCardViewModel, ActivityFinancialCardEnterBinding>() {

    /**
     * These defaults only last until initView overwrites both from the intent extra.
     */
    private var cardType: CardType = CardType.BANK_CARD
    private var cardLabel: String = "银行卡"

    companion object {
        fun start(context: Context, type: CardType) {
            val intent = Intent(context, FinancialCardEnterActivity::class.java)
            intent.putExtra("CARD_TYPE", type)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_financial_card_enter

    override fun initView() {
        // The cast throws if the extra is missing or is not a CardType, so launching this screen
        // without start() crashes here.
        cardType = intent.getSerializableExtra("CARD_TYPE") as CardType
        mDataBinding.apply {
            // Only BANK_CARD gets the bank image and label. Every other type, such as SUBWAY_CARD,
            // falls into the credit-card branch.
            if (cardType == CardType.BANK_CARD) {
                imageInfo.setImageResource(R.drawable.ic_nfc_enter_bank_card_bg)
                cardLabel = "银行卡"
            } else {
                imageInfo.setImageResource(R.drawable.ic_nfc_enter_credit_card_bg)
                cardLabel = "信用卡"
            }
            toolbar.homeTitleTv.text = "录入$cardLabel" + "信息"
            notice.text = "平台不会获取您的$cardLabel" + "信息，您的信息将只保存在您的手机上"
            tvName.text = cardLabel + "名称"
            tvNo.text = cardLabel + "号"
            etNo.hint = "请输入$cardLabel" + "号"
            toolbar.back.setOnClickListener {
                //返回键
                onBackClick(it)
            }
            adStartFeed(flAd)
            btnSubmit.setOnClickListener {
                onSubmitClick(this, it)
            }
        }
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun initDataObserver() {

    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSubmitClick(binding: ActivityFinancialCardEnterBinding, view: View) {
        var cardName = binding.etName.text.toString()
        var cardNo = binding.etNo.text.toString()
        if (cardName.trim().isEmpty()) {
            ToastUtil.showShort("$cardLabel" + "名称不能为空")
        } else if (cardNo.trim().isEmpty() || cardNo.length != 19) {
            ToastUtil.showShort("$cardLabel" + "号不能为空且长度必须为19")
        } else {
            // insertCard returns a Job. Its completion callback gets null on normal completion and
            // the Throwable if the job failed or was cancelled.
            mViewModel.insertCard(cardName, cardNo, cardType).invokeOnCompletion {
                if (it != null) {
                    ToastUtil.showShort("录入失败")
                } else {
                    ToastUtil.showShort("录入成功")
                }
                // The screen finishes in both cases, so a failed insert cannot be retried from the
                // same form.
                finish()
            }

        }
    }
}
