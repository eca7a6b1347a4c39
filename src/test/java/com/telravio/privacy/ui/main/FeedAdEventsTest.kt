/*
 * Posts RemoveAdStartFeed and AddAdStartFeed on the default EventBus and checks how the main tabs
 * and the history list react. Each post is followed by idle() before anything is asserted. Feed
 * requests are read from AdInit.requests, cleared just before the add event so only its requests
 * are counted.
 */
package com.telravio.privacy.ui.main

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cssq.ad.startover.AdInit
import com.cssq.base.base.BaseLazyFragment
import com.hkfynfc.transit.R
import com.telravio.privacy.AppTest
import com.telravio.privacy.event.AddAdStartFeed
import com.telravio.privacy.event.RemoveAdStartFeed
import com.telravio.privacy.ui.history.activity.HistoryActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test

class FeedAdEventsTest : AppTest() {

    private fun post(event: Any) = EventBus.getDefault().post(event).also { idle() }

    @Test
    fun removingHidesEveryTabsFeedAndAddingShowsItAndAsksForAFeed() {
        val main = startMain().get()
        // Collects flAd from every BaseLazyFragment the activity holds; four are expected, one per
        // tab.
        val feeds = main.supportFragmentManager.fragments.filterIsInstance<BaseLazyFragment<*, *>>().map { it.requireView().findViewById<View>(R.id.flAd) }
        assertEquals(4, feeds.size)
        post(RemoveAdStartFeed())
        assertEquals(List(4) { View.GONE }, feeds.map { it.visibility })
        // Clearing here leaves only the requests made by the add event: one feed per tab, four in
        // all.
        AdInit.requests.clear()
        post(AddAdStartFeed())
        assertEquals(List(4) { View.VISIBLE }, feeds.map { it.visibility })
        assertEquals(List(4) { "feed" }, AdInit.requests)
    }

    @Test
    fun bothEventsRebindTheHistoryList() {
        val main = startMain().get()
        main.findViewById<ViewGroup>(R.id.llTabHost).getChildAt(1).performClick()
        main.supportFragmentManager.fragments[1].requireView().findViewById<View>(R.id.rlHistory).performClick()
        val history = opened(HistoryActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.recyclerView).adapter!!
        // Waits until the list holds at least one item, so the observer registered next counts
        // only changes caused by the two events.
        idle { list.itemCount > 0 }
        var rebinds = 0
        list.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { rebinds++ }
        })
        post(RemoveAdStartFeed())
        // Only onChanged is counted, so each event must cause one whole-list change notification;
        // item-range notifications would leave the count unchanged.
        assertEquals(1, rebinds)
        post(AddAdStartFeed())
        assertEquals(2, rebinds)
    }
}
