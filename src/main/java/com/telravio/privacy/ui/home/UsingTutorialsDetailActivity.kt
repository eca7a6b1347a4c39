/*
 * Builds one tutorial page at runtime from a UTDetailBean passed in the intent, appending views to
 * llContent one after another. launch packs the bean under the "data" key, and initView reads it
 * back. initView then adds a heading and, for each item in order, a subtitle, body text, image and
 * ad container as that item's fields require. Every added view gets a 10.dp bottom margin, and the
 * on-screen order is the order of the add calls.
 */
package com.telravio.privacy.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cssq.base.base.BaseViewModel
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.databinding.ActivityUsingTutorialsDetailBinding
import com.hkfynfc.transit.R
import unnamed.dp

class UsingTutorialsDetailActivity: BusinessBaseActivity<BaseViewModel<*>, ActivityUsingTutorialsDetailBinding>() {
    /**
     * Set at the start of initView before any view is built; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: UTDetailBean
    override fun getLayoutId(): Int {
        return R.layout.activity_using_tutorials_detail
    }

    override fun initView() {
        // A missing extra falls back to an empty bean, which yields only an empty heading and no
        // items instead of a crash.
        data =
            intent.getParcelableExtra("data") ?: UTDetailBean("", arrayListOf())
        mDataBinding.toolbar.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.toolbar.tvTitle.text = "使用教程"
        addHeading(data.title)
        // Example: the third page's first item has a title, ic_ut_1 and showAd, so it adds a
        // subtitle, body text, an image and an ad container in that order. An item whose title is
        // null or empty gets no subtitle.
        data.items.forEach {
            if(!it.title.isNullOrEmpty()){
                addSubtitle(it.title)
            }
            addBodyText(it.content)
            if(it.resId!=-1){
                addImage(it.resId)
            }
            if(it.showAd){
                addAdView()
            }
        }
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun initDataObserver() {

    }

    /**
     * Heading, subtitle and body differ only in size (16f versus 14f) and in bold versus normal
     * style; all three are black wrap_content TextViews.
     */
    private fun addHeading(text: String) {
        val textView = TextView(this)
        textView.text = text
        textView.setTextColor(Color.BLACK)
        textView.textSize = 16f
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.bottomMargin = 10.dp
        textView.layoutParams = layoutParams
        mDataBinding.llContent.addView(textView) // 直接添加到 LinearLayout
    }

    private fun addSubtitle(text: String) {
        val textView = TextView(this)
        textView.text = text
        textView.setTextColor(Color.BLACK)
        textView.textSize = 14f
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.bottomMargin = 10.dp
        textView.layoutParams = layoutParams
        mDataBinding.llContent.addView(textView) // 直接添加到 LinearLayout
    }

    private fun addBodyText(text: String) {
        val textView = TextView(this)
        textView.text = text
        textView.setTextColor(Color.BLACK)
        textView.textSize = 14f
        textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.bottomMargin = 10.dp
        textView.layoutParams = layoutParams
        mDataBinding.llContent.addView(textView) // 直接添加到 LinearLayout
    }

    /**
     * Fills the full width, with the height set by the drawable; it is only called for resId
     * values other than -1.
     */
    private fun addImage(resId: Int) {
        val imageView = ImageView(this)
        imageView.setImageResource(resId)
        // 使用 MATCH_PARENT 占满宽度，WRAP_CONTENT 高度根据内容调整
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.bottomMargin = 10.dp
        imageView.layoutParams = layoutParams
        // 调整缩放类型，保持长宽比
        imageView.scaleType = ImageView.ScaleType.CENTER
        mDataBinding.llContent.addView(imageView) // 直接添加到 LinearLayout
    }

    /**
     * Creates a new container on each call, so a page with several showAd items starts several
     * separate feed ads. adStartFeed receives the container before it is attached to llContent.
     */
    private fun addAdView() {
        // 1. 创建 FrameLayout 作为广告容器
        val adContainer = FrameLayout(this)
        // 设置布局参数：宽度占据父容器，高度根据广告大小决定（WRAP_CONTENT）
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.bottomMargin = 10.dp
        adContainer.layoutParams = layoutParams
        adStartFeed(adContainer)
        mDataBinding.llContent.addView(adContainer)
    }

    companion object{
        /**
         * The "data" key must match the one read in initView, and UTDetailBean must be Parcelable
         * for getParcelableExtra to read it back.
         */
        fun launch(context: Context, data: UTDetailBean) {
            val intent = Intent(context, UsingTutorialsDetailActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }
}
