package com.telravio.privacy.ui.web

import android.view.View
import android.webkit.WebViewClient
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.telravio.privacy.databinding.ActivityWebviewBinding
import com.hkfynfc.transit.R

/**
 * Shows the page named by the "url" extra.
 */
class WebViewActivity : AdBaseActivity<BaseViewModel<*>, ActivityWebviewBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_webview

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        // Both the icon and its frame finish, so a tap closes the page whichever view takes the
        // touch.
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        mDataBinding.toolbar.back.setOnClickListener { finish() }
        // Links open in this view rather than in a browser.
        mDataBinding.webView.webViewClient = WebViewClient()
        mDataBinding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    /**
     * Nothing is observed; the page comes from the intent extra alone.
     */
    override fun initDataObserver() {
    }
}
