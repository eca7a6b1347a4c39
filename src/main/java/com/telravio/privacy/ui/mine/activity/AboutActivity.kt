/*
 * Shows a static About screen: a hard-coded title and app name, the version and channel read from
 * AppInfo, and two rows that open WebViewActivity with a link taken from ProjectJsonConfig. No
 * view-model data is observed, and all wiring happens once in initView.
 */
package com.telravio.privacy.ui.mine.activity

import android.content.Intent
import android.view.View
import com.cssq.ad.util.ProjectJsonConfig
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.AppInfo
import com.telravio.privacy.databinding.ActivityAboutBinding
import com.telravio.privacy.ui.web.WebViewActivity
import com.hkfynfc.transit.R

class AboutActivity : AdBaseActivity<BaseViewModel<*>, ActivityAboutBinding>() {
    /**
     * Supplies the toolbar's status-bar spacer view to the base activity.
     */
    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }

    override fun initDataObserver() {
    }

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "关于我们"
        mDataBinding.toolbar.back.setOnClickListener {
            onBackClick(it)
        }
        mDataBinding.apply {
            // The version gets a V prefix, so a versionName of 1.2.0 shows as V1.2.0.
            tvVersion.text = "V" + AppInfo.versionName
            tvChannel.text = AppInfo.channel.toString()
            tvName.text = "NFC公交门禁助手"

            rlUserAgreement.setOnClickListener { onServiceClick(it) }
            rlPrivacyAgreement.setOnClickListener { onPolicyClick(it) }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Both agreement handlers build the same intent and differ only in which ProjectJsonConfig
     * link goes under the url extra.
     */
    private fun onServiceClick(view: View) {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("url", ProjectJsonConfig.serviceLink)
        startActivity(intent)
    }

    private fun onPolicyClick(view: View) {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("url", ProjectJsonConfig.policyLink)
        startActivity(intent)
    }
}
