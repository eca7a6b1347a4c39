/*
 * Screen that hosts CardHistoryFragment in the fl_content container, with a back image that
 * finishes the activity.
 */
package com.telravio.privacy.ui.history.activity

import com.cssq.ad.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import com.telravio.privacy.databinding.ActivityHistoryBinding
import com.telravio.privacy.ui.history.CardHistoryFragment

class HistoryActivity : AdBaseActivity<BaseViewModel<*>, ActivityHistoryBinding>(){

    override fun getLayoutId(): Int{
        return com.hkfynfc.transit.R.layout.activity_history
    }

    override fun initDataObserver() {
    }

    override fun initView() {
        // The R imported here is com.cssq.ad.R, so top comes from that module, while the layout
        // and fl_content use the full com.hkfynfc.transit.R.
        ImmersionBar.with(this)
            .titleBar(R.id.top)
            .init()

        mDataBinding.imageView.setOnClickListener {
            finish()
        }
        supportFragmentManager.beginTransaction()
            .replace(com.hkfynfc.transit.R.id.fl_content, CardHistoryFragment())
            .commit()
    }
}
