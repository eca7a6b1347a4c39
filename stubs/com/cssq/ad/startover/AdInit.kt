// Stand-in for the maker's ad library (an ad service: a plain stand-in that shows no ad).
package com.cssq.ad.startover

/**
 * The ad state the screens read, and a log of the ad requests made to the stand-in
 * ("feed", "interstitial", "reward"), in order.
 */
object AdInit {
    var isAscribeUser = false
    var businessId = ""
    var isBlackAd = false
    val requests = mutableListOf<String>()
}
