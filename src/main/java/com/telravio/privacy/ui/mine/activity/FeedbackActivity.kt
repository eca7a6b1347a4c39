/*
 * Collects feedback text and an optional contact, checks that the text is non-empty, then runs the
 * view model's doCommitContent through DialogHelper.perform. The view model's result LiveData
 * decides the outcome: a true value shows a thank-you toast and closes the screen. A live counter
 * beside the text field reports the text's length against 500.
 */
package com.telravio.privacy.ui.mine.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.util.ToastUtil
import com.telravio.privacy.databinding.ActivityFeedbackBinding
import com.telravio.privacy.ui.mine.viewmodel.FeedbackViewModel
import com.hkfynfc.transit.R
import unnamed.DialogHelper

class FeedbackActivity : AdBaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {
    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initDataObserver() {
        // Only an exact true finishes the activity; false or null leave the form open so the user
        // can retry.
        mViewModel.result.observe(this) {
            if (it == true) {
                ToastUtil.showShort("感谢您的反馈")
                finish()
            }
        }
    }

    override fun initView() {
        mDataBinding.apply {
            toolbar.tvTitle.text = "意见反馈"
            toolbar.back.setOnClickListener {
                onBackClick(it)
            }
            btCommit.setOnClickListener {
                onSubmitClick(it)
            }
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Recomputes on every edit, so after 12 characters are typed the label reads
                    // 12/500. This listener only displays the length and does not trim input
                    // itself.
                    tvInputCount.text = "${etContent.text}".length.toString() + "/500"
                }
            })
        }
    }

    /**
     * 不加载插屏广告
     */
    override fun enterLoadInterstitialAd(): Boolean {
        return false
    }

    /**
     * 返回按钮事件处理
     * @param view View
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 提交按钮事件处理
     * @param view View
     */
    private fun onSubmitClick(view: View) {
        // Null editor text becomes an empty string, so the empty check below also covers a missing
        // value; contact may stay empty.
        val content = mDataBinding.etContent.text?.toString() ?: ""
        val contact = mDataBinding.etContact.text?.toString() ?: ""

        if (content.isEmpty()) {
            ToastUtil.showShort("请输入反馈的问题或建议")
            return
        }

        DialogHelper.perform(
            activity = this,
            action = { mViewModel.doCommitContent(content, contact) }
        )
    }
}
