/*
 * Displays two hint paragraphs in which selected phrases are drawn in a highlight colour. Each
 * paragraph is a function object over SpanBuilder that appends plain text and highlighted pieces
 * in reading order. initView hands each one to buildSpanned and sets the result on tvTips and
 * tvTips2.
 */
package com.telravio.privacy.ui.mine.activity

import android.view.View
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.telravio.privacy.databinding.ActivityIdIcDiffcultBinding
import com.hkfynfc.transit.R
import unnamed.SpanBuilder
import unnamed.buildSpanned
import unnamed.toColor

/**
 * 如何区分ID、IC卡
 */
class IdIcCardDiffcultActivity : AdBaseActivity<BaseViewModel<*>, ActivityIdIcDiffcultBinding>() {

    /**
     * Builds the first paragraph in five pieces, alternating plain text with the two highlighted
     * phrases. The pieces appear in the order they are called, so reordering the calls reorders
     * the sentence.
     */
    private object IdCardHintSpans : (SpanBuilder) -> Unit {
        /**
         * The two highlight styles set the same colour; because each phrase has its own object,
         * either one can be changed without touching the other.
         */
        private object HintHighlightFirst : (SpanBuilder) -> Unit {
            override fun invoke(span: SpanBuilder) {
                span.setTextColor("#D6FF6E".toColor())
            }
        }

        private object HintHighlightSecond : (SpanBuilder) -> Unit {
            override fun invoke(span: SpanBuilder) {
                span.setTextColor("#D6FF6E".toColor())
            }
        }

        override fun invoke(span: SpanBuilder) {
            span.appendText("如上图：卡片钥匙扣表面")
            span.appendHighlight("8-18位号码", HintHighlightFirst)
            span.appendText("的是ID卡，卡片、钥匙表面的就是IC卡。")
            span.appendHighlight("没有号码", HintHighlightSecond)
            span.appendText("的就是IC卡。")
        }
    }

    /**
     * Second paragraph: one plain lead-in followed by a single highlighted conclusion.
     */
    private object ContrastHintSpans : (SpanBuilder) -> Unit {
        private object ContrastHighlightStyle : (SpanBuilder) -> Unit {
            override fun invoke(span: SpanBuilder) {
                span.setTextColor("#D6FF6E".toColor())
            }
        }

        override fun invoke(span: SpanBuilder) {
            span.appendText("如上图：在暗光环境下，用强光线透过卡片，观察卡内线圈，")
            span.appendHighlight("方形的是IC卡，圆形的是ID卡。", ContrastHighlightStyle)
        }
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_id_ic_diffcult
    }

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "区分ID、IC卡"
        mDataBinding.toolbar.back.setOnClickListener { onBackClick(it) }
        mDataBinding.tvTips.text = buildSpanned(IdCardHintSpans)

        mDataBinding.tvTips2.text = buildSpanned(ContrastHintSpans)
    }

    /**
     * 返回
     */
    private fun onBackClick(view: View) {
        finish()
    }

    override fun initDataObserver() {

    }
}
