/*
 * Home tab that lists card categories as tiles. Each card tile first plays a rewarded video and
 * only opens FinancialCardActivity for its CardType in the onReward callback. The history tile
 * opens directly. The feed ad goes into flAd on lazy load, and two EventBus events hide or restore
 * it while flipping the shared ProjectConfig.removeAdFeed flag.
 */
package com.telravio.privacy.ui.home

import android.content.Intent
import android.view.View
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.ProjectConfig
import com.gyf.immersionbar.ImmersionBar
import com.telravio.privacy.databinding.FragmentHomeBinding
import com.telravio.privacy.event.AddAdStartFeed
import com.telravio.privacy.event.RemoveAdStartFeed
import com.telravio.privacy.ui.history.activity.HistoryActivity
import com.telravio.privacy.ui.manager.FinancialCardActivity
import com.hkfynfc.transit.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CardType
import unnamed.gone
import unnamed.show

class HomeFragment : BaseLazyFragment<BaseViewModel<*>, FragmentHomeBinding>() {

    private fun setupClickListeners() {
        // When the config turns ad icons off, all six ad image views are hidden before the
        // listeners are attached.
        if (!ProjectConfig.config.isShowAdIcon){
            mDataBinding.ivAdBank.gone()
            mDataBinding.ivAdBank2.gone()
            mDataBinding.ad1.gone()
            mDataBinding.ad2.gone()
            mDataBinding.ad3.gone()
            mDataBinding.ad4.gone()
        }
        mDataBinding.rlIcSubwayCard.setOnClickListener {
            onSubwayCardClick(it)
        }
        mDataBinding.rlIcTransportCard.setOnClickListener {
            onTransitCardClick(it)
        }
        mDataBinding.rlIcOfficeCard.setOnClickListener {
            onAccessCardClick(it)
        }
        mDataBinding.rlIcLiftCard.setOnClickListener {
            onLiftCardClick(it)
        }
        mDataBinding.rlHistory.setOnClickListener {
            onHistoryClick(it)
        }
        mDataBinding.rlBankCard.setOnClickListener {
            onBankCardClick(it)
        }
        mDataBinding.rlCreditCard.setOnClickListener {
            onCreditCardClick(it)
        }
    }

    /**
     * The four transit-style tiles cast the host activity to AdBaseActivity. Hosting this fragment
     * in any other activity throws a ClassCastException on click.
     */
    private fun onSubwayCardClick(view: View) {
        (requireActivity() as AdBaseActivity<*, *>).startRewardVideoAD(onReward = {
            FinancialCardActivity.start(requireContext(), CardType.SUBWAY_CARD)
        })
    }

    private fun onTransitCardClick(view: View) {
        (requireActivity() as AdBaseActivity<*, *>).startRewardVideoAD(onReward = {
            FinancialCardActivity.start(requireContext(), CardType.TRANSIT_CARD)
        })
    }

    private fun onAccessCardClick(view: View) {
        (requireActivity() as AdBaseActivity<*, *>).startRewardVideoAD(onReward = {
            FinancialCardActivity.start(requireContext(), CardType.ACCESS_CARD)
        })
    }

    private fun onLiftCardClick(view: View) {
        (requireActivity() as AdBaseActivity<*, *>).startRewardVideoAD(onReward = {
            FinancialCardActivity.start(requireContext(), CardType.LIFT_CARD)
        })
    }

    /**
     * No reward video is played before history.
     */
    private fun onHistoryClick(view: View) {
        startActivity(Intent(requireContext(), HistoryActivity::class.java))
    }

    private fun onBankCardClick(view: View) {
        // Bank and credit tiles call the fragment's own startRewardVideoAD instead of casting the
        // activity. They still open the list screen only from onReward.
        startRewardVideoAD(onReward = {
            FinancialCardActivity.start(requireContext(), CardType.BANK_CARD)
        })
    }

    private fun onCreditCardClick(view: View) {
        startRewardVideoAD(onReward = {
            FinancialCardActivity.start(requireContext(), CardType.CREDIT_CARD)
        })
    }

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initDataObserver() {
    }

    override fun initView() {
        //设置状态栏
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .statusBarView(mDataBinding.statusBarView)
            .init()
        // Listeners are wired after the status bar setup, and only once per view creation.
        setupClickListeners()
    }

    /**
     * requireContext() is cast to AdBaseActivity, which assumes the attached context is that
     * activity.
     */
    override fun lazyLoadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
    }

    /**
     * EventBus dispatches to each handler by its parameter type, not by its name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // The flag is set before hiding the container, so ProjectConfig holds the removal state
        // along with the view.
        ProjectConfig.removeAdFeed = true
        mDataBinding.flAd.gone()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        ProjectConfig.removeAdFeed = false
        mDataBinding.flAd.show()
        // Showing the container alone would leave it empty, so the feed is requested again.
        adStartFeed(mDataBinding.flAd)
    }

    override fun regEvent(): Boolean = true
}
