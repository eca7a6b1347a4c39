/*
 * Drives the tutorial screens under Robolectric with native graphics. It opens the tutorial list
 * directly, clicks each of its three rows and checks the detail page that opens. It then checks
 * that a black-listed user gets no feed request, and that UseActivity shows its title and closes
 * on back. Each detail page is reduced to a compact plan string built from the children of
 * llContent, so a change in item order, styling or ad placement shows up as one string mismatch.
 */
package com.telravio.privacy.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cssq.ad.startover.AdInit
import com.hkfynfc.transit.R
import com.telravio.privacy.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Nothing in the app opens UsingTutorialsActivity or UseActivity, so they are started directly. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TutorialsTest : AppTest() {

    @Test
    fun eachTutorialRowOpensItsPageBuiltInItemOrder() {
        // The list screen must ask for exactly one feed ad when it is set up; other request kinds
        // in AdInit.requests are ignored by the filter.
        val list = Robolectric.buildActivity(UsingTutorialsActivity::class.java).setup().get()
        assertEquals("使用教程", list.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(listOf("feed"), AdInit.requests.filter { it == "feed" })
        // H heading, S subtitle, T text, I image, A ad container
        listOf(
            R.id.rlTutorials1 to "H:什么是NFC？ T S T S T S T A",
            R.id.rlTutorials2 to "H:NFC的传输方式 T T T T T A",
            R.id.rlTutorials3 to "H:NFC技术在手机上的主要应用 S T I A S T I S T S T I S T I S T",
        ).forEach { (row, plan) ->
            list.findViewById<View>(row).performClick()
            // Cleared after the row click so that the feed count checked below is compared with
            // this page's plan rather than including the list screen's own request.
            AdInit.requests.clear()
            val page = opened(UsingTutorialsDetailActivity::class.java)
            // Only the direct children of llContent are flattened; views nested inside an ad
            // FrameLayout are not inspected.
            val views = page.findViewById<ViewGroup>(R.id.llContent).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
            assertEquals(plan, views.joinToString(" ") {
                // Branch order matters: FrameLayout and ImageView come first, and the heading rule
                // applies only to the first child, which must be bold and larger than the second
                // child; e.g. a bold first child at 18 px over a second at 14 px gives "H:" plus
                // its text, while a bold child anywhere else gives "S".
                when {
                    it is FrameLayout -> "A"
                    it is ImageView -> "I"
                    // Any other non-text view becomes "?", which no plan contains, so an
                    // unexpected view kind fails the comparison.
                    it !is TextView -> "?"
                    it === views[0] && it.typeface.isBold && it.textSize > (views[1] as TextView).textSize -> "H:${it.text}"
                    it.typeface.isBold -> "S"
                    else -> "T"
                }
            })
            // Each "A" in the plan must match one feed request; every plan here has a single "A",
            // so exactly one feed request is expected per page.
            assertEquals(plan.count { it == 'A' }, AdInit.requests.count { it == "feed" })
            // Only the third row's page holds images, and they must be the four ic_ut drawables in
            // this order, read from the resource id Robolectric records for each drawable; the
            // other pages must hold none.
            assertEquals(if (row == R.id.rlTutorials3) listOf(R.drawable.ic_ut_1, R.drawable.ic_ut_2, R.drawable.ic_ut_3,
                R.drawable.ic_ut_4) else listOf(), views.filterIsInstance<ImageView>().map { shadowOf(it.drawable).createdFromResId })
        }
    }

    @Test
    fun theTutorialListAsksNoFeedForABlackListedUser() {
        // The flag is set before setup, since the feed request is checked right after the list
        // screen is created.
        AdInit.isBlackAd = true
        Robolectric.buildActivity(UsingTutorialsActivity::class.java).setup()
        assertEquals(0, AdInit.requests.count { it == "feed" })
    }

    @Test
    fun useShowsItsTitleAndGoesBack() {
        val use = Robolectric.buildActivity(UseActivity::class.java).setup().get()
        assertEquals("使用", use.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Clicking ivBack must finish the activity; isFinishing is read straight after the click.
        use.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(use.isFinishing)
    }
}
