// Stand-in for the maker's base library (not available): the app-wide settings and running screens.
package com.cssq.base.config

import android.app.Activity
import android.app.Application

/**
 * Holds the application (handed over by the App class through [init]), the remote-style [config],
 * the feed-ad switch and the activities that are alive.
 */
object ProjectConfig {

    lateinit var app: Application

    var config: Config = Config()

    /** Set while a page has taken its feed ad away. */
    var removeAdFeed: Boolean = false

    /** Activities between onCreate and onDestroy, in creation order. */
    val activityList: MutableList<Activity> = mutableListOf()

    fun init(app: Application) {
        this.app = app
    }
}

/**
 * Switches and addresses the screens read. All values can be set.
 */
class Config(
    var qq: String = "800012345",
    var filingUrl: String = "https://beian.miit.gov.cn/"
) {
    var isShowAdIcon: Boolean = true
    var isBlackAd: Boolean = false

    /** The customer-service QQ number. */
    fun serviceQQ(): String = qq

    /** The page of the ICP filing record. */
    fun filingLink(): String = filingUrl
}
