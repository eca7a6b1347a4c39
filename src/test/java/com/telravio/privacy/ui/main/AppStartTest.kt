/*
 * Starts the main activity as on a first run and checks, in one pass, the four-tab bottom bar with
 * its first tab selected and the guide dialog that opens at startup.
 */
package com.telravio.privacy.ui.main

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.hkfynfc.transit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.telravio.privacy.AppTest
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class AppStartTest : AppTest() {

    @Test
    fun mainActivityStartsWithFourTabsTheFirstSelectedAndTheGuideShowing() {
        val activity = startMain(firstRunDone = false).get()

        val tabs = activity.findViewById<LinearLayout>(R.id.llTabHost)
        // Each tab child holds a tv_des label and an iv_tab icon, and both must be selected only
        // on the first of the four tabs.
        val titles = (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.tv_des) }
        assertEquals(listOf("首页", "我的卡片", "卡型", "我的"), titles.map { it.text.toString() })
        assertEquals(listOf(true, false, false, false), titles.map { it.isSelected })
        assertEquals(listOf(true, false, false, false),
            (0 until 4).map { tabs.getChildAt(it).findViewById<View>(R.id.iv_tab).isSelected })

        // The latest dialog is taken to be the guide; it must already be showing and contain
        // llContent with no user action.
        val guide = ShadowDialog.getLatestDialog()
        assertTrue(guide.isShowing)
        assertNotNull(guide.findViewById(R.id.llContent))
    }
}
