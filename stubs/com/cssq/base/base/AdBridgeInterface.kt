// Stand-in for the maker's base library (not available): the ad requests a screen can make.
package com.cssq.base.base

import android.view.ViewGroup

/**
 * The ad members shared by [AdBaseActivity] and [BaseLazyFragment]. The ad service behind them is a
 * plain stand-in: no ad is ever shown, and each request is only logged in AdInit.requests.
 */
interface AdBridgeInterface {

    /** Requests a feed ad into [flAdContainer]. */
    fun adStartFeed(flAdContainer: ViewGroup)

    /** Requests an interstitial; the stand-in reports it closed at once. */
    fun adStartInterstitial(onShow: () -> Unit = {}, onClose: () -> Unit = {}, onFail: () -> Unit = {})

    /** Requests a rewarded video; the stand-in grants the reward at once. */
    fun startRewardVideoAD(
        isShowLoading: Boolean = false,
        onFail: (() -> Unit)? = null,
        onReward: () -> Unit
    )
}
