/*
 * A static screen that sets its toolbar title and closes itself when the back arrow is tapped.
 * Unlike the NFC screens, it extends AdBaseActivity directly rather than BusinessBaseActivity.
 */
package com.telravio.privacy.ui.home

import android.view.View
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.telravio.privacy.databinding.ActivityUseBinding
import com.hkfynfc.transit.R

class UseActivity : AdBaseActivity<BaseViewModel<*>, ActivityUseBinding>() {

    override fun getLayoutId(): Int  = R.layout.activity_use

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "使用"
        mDataBinding.toolbar.ivBack.setOnClickListener(::onBackClick)
    }

    override fun initDataObserver() {
        
    }

    override fun statusBarView(): View  = mDataBinding.toolbar.vStatusBar

    private fun onBackClick(v: View) {
        finish()
    }
}
