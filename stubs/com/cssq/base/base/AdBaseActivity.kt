// Stand-in for the maker's base library (not available): the base activity of every screen, with
// the ad members of the maker's ad library (an ad service: a plain stand-in that shows no ad).
package com.cssq.base.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cssq.ad.startover.AdInit
import com.cssq.base.config.ProjectConfig
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

/**
 * Inflates [getLayoutId] through data binding, creates the view model of the first type argument and
 * runs initVar, initView, initDataObserver and loadData in that order.
 */
abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : FragmentActivity(),
    AdBridgeInterface {

    lateinit var mDataBinding: DB
    lateinit var mViewModel: VM

    abstract fun getLayoutId(): Int

    open fun initVar() {}

    abstract fun initView()

    abstract fun initDataObserver()

    open fun loadData() {}

    /** True when the screen receives EventBus events between onCreate and onDestroy. */
    open fun regEvent(): Boolean = false

    /** The view that takes the height of the status bar, if the screen has one. */
    open fun statusBarView(): View? = null

    /** True when opening the screen requests an interstitial. */
    open fun enterLoadInterstitialAd(): Boolean = true

    /** Called on the activity that comes to the front when the app returns from the background. */
    open fun fromBack() {}

    fun requireActivity(): FragmentActivity = this

    fun requireContext(): Context = this

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectConfig.activityList.add(this)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        val vmClass = firstTypeArgument(javaClass, AdBaseActivity::class.java) ?: BaseViewModel::class.java
        mViewModel = ViewModelProvider(this)[vmClass as Class<VM>]
        if (regEvent()) {
            EventBus.getDefault().register(this)
        }
        statusBarView()?.let {
            ImmersionBar.with(this).transparentStatusBar().statusBarView(it).init()
        }
        initVar()
        initView()
        initDataObserver()
        loadData()
        if (enterLoadInterstitialAd()) {
            adStartInterstitial()
        }
    }

    override fun onStart() {
        super.onStart()
        // Started activities are tracked across the app; going from none back to one means the
        // app has come back from the background.
        val fromBackground = startedActivities.isEmpty() && hasBeenStarted
        startedActivities.add(this)
        hasBeenStarted = true
        if (fromBackground) {
            fromBack()
        }
    }

    override fun onStop() {
        super.onStop()
        startedActivities.remove(this)
    }

    override fun onDestroy() {
        if (regEvent() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        ProjectConfig.activityList.remove(this)
        startedActivities.remove(this)
        super.onDestroy()
    }

    override fun adStartFeed(flAdContainer: ViewGroup) {
        AdInit.requests.add("feed")
    }

    override fun adStartInterstitial(onShow: () -> Unit, onClose: () -> Unit, onFail: () -> Unit) {
        AdInit.requests.add("interstitial")
        onClose()
    }

    override fun startRewardVideoAD(
        isShowLoading: Boolean,
        onFail: (() -> Unit)?,
        onReward: () -> Unit
    ) {
        AdInit.requests.add("reward")
        onReward()
    }

    private companion object {
        /** Activities of the app between onStart and onStop. */
        val startedActivities = mutableSetOf<Activity>()

        /** Whether any activity of the app has been started yet. */
        var hasBeenStarted = false
    }
}
