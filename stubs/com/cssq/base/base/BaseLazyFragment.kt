// Stand-in for the maker's base library (not available): the base fragment of the tab pages.
package com.cssq.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus

/**
 * Inflates [getLayoutId] through data binding, creates the view model of the first type argument,
 * runs initView and initDataObserver once the view exists and lazyLoadData on the first resume only.
 * Its ad members go through the hosting [AdBaseActivity].
 */
abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment(),
    AdBridgeInterface {

    lateinit var mDataBinding: DB
    lateinit var mViewModel: VM

    private var loaded = false

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initDataObserver()

    /** Called once, on the first onResume. */
    abstract fun lazyLoadData()

    /** True when the page receives EventBus events while its view exists. */
    open fun regEvent(): Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        val vmClass = firstTypeArgument(javaClass, BaseLazyFragment::class.java) ?: BaseViewModel::class.java
        mViewModel = ViewModelProvider(this)[vmClass as Class<VM>]
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView()
        initDataObserver()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        if (regEvent() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    private fun host(): AdBaseActivity<*, *> = requireActivity() as AdBaseActivity<*, *>

    override fun adStartFeed(flAdContainer: ViewGroup) {
        host().adStartFeed(flAdContainer)
    }

    override fun adStartInterstitial(onShow: () -> Unit, onClose: () -> Unit, onFail: () -> Unit) {
        host().adStartInterstitial(onShow, onClose, onFail)
    }

    override fun startRewardVideoAD(
        isShowLoading: Boolean,
        onFail: (() -> Unit)?,
        onReward: () -> Unit
    ) {
        host().startRewardVideoAD(isShowLoading, onFail, onReward)
    }
}
