/*
 * Shows the card-type knowledge tab. It sets the status bar to transparent with dark text, opens
 * the hard-card screen or IdIcCardActivity in mode 1 or 2 from the three tap targets, and loads a
 * feed ad into flAd when lazyLoadData runs. Its two event-bus handlers run on the main thread:
 * they flip the shared ProjectConfig.removeAdFeed flag, then hide flAd or show it and reload the
 * ad.
 */
package com.telravio.privacy.ui.knowledge.fragment

import android.content.Intent
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.ProjectConfig
import com.gyf.immersionbar.ktx.immersionBar
import com.telravio.privacy.databinding.FragmentCardKnowledgeBinding
import com.telravio.privacy.event.AddAdStartFeed
import com.telravio.privacy.event.RemoveAdStartFeed
import com.telravio.privacy.ui.mine.activity.IdIcCardActivity
import com.telravio.privacy.ui.mine.activity.IdIcCardDiffcultActivity
import com.hkfynfc.transit.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.hide
import unnamed.show

class CardKnowledgeFragment : BaseLazyFragment<BaseViewModel<*>, FragmentCardKnowledgeBinding>() {
    override fun getLayoutId(): Int =
        R.layout.fragment_card_knowledge

    override fun initDataObserver() {

    }

    override fun initView() {
        immersionBar {
            transparentStatusBar()
            // vStatusBar sits under the transparent status bar, and ImmersionBar sizes it to the
            // status bar height so the content below is not covered.
            statusBarView(mDataBinding.vStatusBar)
            statusBarDarkFont(true)
        }

        //难卡放置
        mDataBinding.llDiffcult.setOnClickListener {
            startActivity(Intent(requireContext(), IdIcCardDiffcultActivity::class.java))
        }

        //折叠式IC卡
        mDataBinding.tvIc.setOnClickListener {
            // The number picks the variant that IdIcCardActivity opens with: 1 for the
            // folding-card tap here, 2 for the tube-card tap below.
            IdIcCardActivity.start(requireContext(), 1)
        }

        //筒式IC卡
        mDataBinding.tvId.setOnClickListener {
            IdIcCardActivity.start(requireContext(), 2)
        }

    }

    /**
     * The host must be an AdBaseActivity, because the cast throws a ClassCastException for any
     * other host.
     */
    override fun lazyLoadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(
            flAdContainer = mDataBinding.flAd
        )
    }

    /**
     * 注册事件总线
     */
    override fun regEvent() = true

    /**
     * 移除广告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // The global flag is set before the container is hidden, so anything that reads it
        // afterwards sees ads as removed.
        ProjectConfig.removeAdFeed = true
        mDataBinding.flAd.hide()
    }

    /**
     * 添加广告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        ProjectConfig.removeAdFeed = false
        mDataBinding.flAd.show()
        // The container is made visible first, so the reloaded feed has somewhere to appear.
        adStartFeed(
            flAdContainer = mDataBinding.flAd
        )
    }
}
