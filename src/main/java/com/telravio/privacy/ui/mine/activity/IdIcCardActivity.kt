/*
 * Shows one of two card-identification layouts, picked by an int extra named type that
 * Launcher.start sets and initView reads.
 */
package com.telravio.privacy.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import com.telravio.privacy.databinding.ActivityIdIcBinding
import com.hkfynfc.transit.R
import unnamed.hideView
import unnamed.showView

/**
 * 鉴别两种卡
 * @property type Int
 */
class IdIcCardActivity : AdBaseActivity<BaseViewModel<*>, ActivityIdIcBinding>() {

    /**
     * Readable from outside but written only here; 1 means the default layout.
     */
    var type = 1
        private set

    companion object Launcher {
        fun start(context: Context, type: Int) {
            val intent = Intent(context, IdIcCardActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_id_ic
    }

    override fun initDataObserver() {
    }

    override fun initView() {
        type = intent.getIntExtra("type", 1)
        // Only 2 switches the sections and the card image; 1, a missing extra or any other value
        // keeps the layout as inflated.
        if (type == 2) {
            hideView(mDataBinding.llId)
            showView(mDataBinding.llIc)
            mDataBinding.ivIdCard.setImageResource(R.drawable.id_card)
        }
        // Applies ImmersionBar's title-bar handling to the view with id top from the ad module's
        // resources.
        ImmersionBar.with(this).titleBar(com.cssq.ad.R.id.top).init()
        mDataBinding.ivBack.setOnClickListener {
            onBackClick(it)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
