// Stand-in for the maker's ad library (an ad service: a plain stand-in that shows no ad): the kinds
// of step of a start-up task chain.
package com.cssq.ad.taskchain

enum class TaskType {
    INTERSTITIAL_1,
    INTERSTITIAL_2,
    CUSTOM_1,
    PRIVACY
}
