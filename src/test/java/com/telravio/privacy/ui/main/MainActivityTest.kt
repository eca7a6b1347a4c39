/*
 * Covers the main activity's own behaviour: tab switching with its interstitial requests, the
 * double back press to exit, and the first-run chain of guide dialog, interstitial and privacy
 * agreement, including the NFC branches and the agreement links. Timing is driven with pass, which
 * advances the main looper by a given number of milliseconds, so countdowns and delays are checked
 * at their exact boundary. dialog returns only a dialog that is still showing, so null means the
 * chain has ended. Ad behaviour is read from the request kinds recorded in AdInit.requests.
 */
package com.telravio.privacy.ui.main

import android.content.pm.PackageManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import com.cssq.ad.startover.AdInit
import com.cssq.ad.util.ProjectJsonConfig
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.MMKVUtil
import com.hkfynfc.transit.R
import com.telravio.privacy.AppTest
import com.telravio.privacy.ui.home.HomeFragment
import com.telravio.privacy.ui.home.NFCEnterActivity
import com.telravio.privacy.ui.knowledge.fragment.CardKnowledgeFragment
import com.telravio.privacy.ui.manager.CardManagerFragment
import com.telravio.privacy.ui.mine.fragment.MineFragment
import com.telravio.privacy.ui.web.WebViewActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNfcAdapter

class MainActivityTest : AppTest() {

    private fun pass(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /**
     * Gives null when the latest dialog has been dismissed, not only when no dialog was ever
     * shown.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * Tab i is the i-th child of llTabHost, so the index follows the bar's order.
     */
    private fun MainActivity.tab(i: Int): View = findViewById<ViewGroup>(R.id.llTabHost).getChildAt(i)

    private fun interstitials() = AdInit.requests.count { it == "interstitial" }

    @Test
    fun tabsShowTheirPageMarkOnlyThemselvesAndAskForAnInterstitialOnFirstVisit() {
        val controller = startMain()
        val activity = controller.get()
        val pages = listOf(CardManagerFragment::class, HomeFragment::class, CardKnowledgeFragment::class, MineFragment::class)
        // visit clicks a tab and checks the pager page, that only the matching page among the four
        // is resumed, that only that tab's icon and label are selected, and whether exactly one
        // interstitial was requested.
        fun visit(i: Int, asks: Boolean) {
            val before = interstitials()
            activity.tab(i).performClick()
            idle()
            assertEquals(i, activity.mDataBinding.vpFragments.currentItem)
            // Fragments of other classes are filtered out, so only the four tab pages must have
            // exactly one resumed.
            assertEquals(listOf(pages[i]), activity.supportFragmentManager.fragments.filter { it.isResumed }.map { it::class }.filter { it in pages })
            (0..3).forEach {
                assertEquals(it == i, activity.tab(it).findViewById<View>(R.id.iv_tab).isSelected)
                assertEquals(it == i, activity.tab(it).findViewById<View>(R.id.tv_des).isSelected)
            }
            assertEquals(if (asks) before + 1 else before, interstitials())
        }
        // Only a first visit asks: tabs 1 and 2 ask, tab 0 is the starting tab and does not, 2
        // again does not, 3 asks, and 1 again does not, which gives three asks in this sequence.
        visit(1, true); visit(2, true); visit(0, false); visit(2, false); visit(3, true); visit(1, false)
        controller.pause().stop()
        controller.restart().resume()
        idle()
        // The total after pause, stop, restart and resume is checked as an absolute 7, so it
        // covers every interstitial recorded since startup, not only the three first-visit asks
        // above; after that, tabs 2 and 0 ask again while tab 1 does not.
        assertEquals(7, interstitials())
        visit(2, true); visit(1, false); visit(0, true)
    }

    @Test
    fun backTwiceWithinTwoSecondsFinishes() {
        val activity = startMain().get()
        pass(3000)
        // Trace: the press at 3000 ms shows the hint; the press at 5100 ms comes 2100 ms later,
        // too late to exit; the press at 7000 ms comes 1900 ms after that one and finishes the
        // activity.
        activity.onBackPressed()
        assertEquals("再按一次退出应用", toast())
        pass(2100)
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        pass(1900)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    private fun shows(id: Int) = dialog()?.findViewById<View>(id)?.isShown == true

    @Test
    fun firstStartRunsInterstitialGuideInterstitialPrivacyAndAClosedGuideShowsAgain() {
        startMain(firstRunDone = false)
        // A first run asks for an interstitial and then a feed, and the guide shows a countdown in
        // place of the close button.
        assertEquals(listOf("interstitial", "feed"), AdInit.requests.take(2))
        assertTrue(shows(R.id.tvCountdown))
        // The close button appears at exactly 3000 ms: it is hidden at 2900, shown after 100 more,
        // and by then tvCountdown is hidden.
        pass(2900)
        assertFalse(shows(R.id.ivClose))
        pass(100)
        assertTrue(shows(R.id.ivClose) && !shows(R.id.tvCountdown))
        AdInit.requests.clear()
        // Closing the guide asks again for an interstitial and a feed; after idle the privacy
        // dialog with tvAllow is on top.
        dialog()!!.findViewById<View>(R.id.ivClose).performClick()
        assertEquals(listOf("interstitial", "feed"), AdInit.requests)
        idle()
        // Allowing ticks the checkbox at once but saves has_show_agreement only after 700 ms:
        // still false at 699, true at 700, by which time no dialog is showing.
        dialog()!!.findViewById<View>(R.id.tvAllow).performClick()
        assertTrue(dialog()!!.findViewById<CheckBox>(R.id.checkBox).isChecked)
        pass(699)
        assertFalse(MMKVUtil.get("has_show_agreement", false))
        pass(1)
        assertTrue(MMKVUtil.get("has_show_agreement", false))
        assertNull(dialog())

        // has_show_agreement is now saved but is_touch_guide_dialog never was, and the guide shows
        // again; closing it leaves no dialog, so the privacy step is not repeated.
        startMain(firstRunDone = false)
        pass(3000)
        dialog()!!.findViewById<View>(R.id.ivClose).performClick()
        assertNull(dialog())
    }

    @Test
    fun guideStartRewardsOpensTheNfcReaderAndTheNextStartShowsNoDialog() {
        // Both the NFC adapter shadow and the FEATURE_NFC system feature are set, so the device
        // reports NFC present either way it is checked.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val activity = startMain(firstRunDone = false).get()
        // Clicking llButtons brings up llContent; clicking llContent asks for a reward ad, saves
        // is_touch_guide_dialog and starts NFCEnterActivity.
        dialog()!!.findViewById<View>(R.id.llButtons).performClick()
        assertTrue(shows(R.id.llContent))
        dialog()!!.findViewById<View>(R.id.llContent).performClick()
        assertTrue("reward" in AdInit.requests)
        assertTrue(MMKVUtil.get("is_touch_guide_dialog", false))
        assertEquals(NFCEnterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        idle()
        // The privacy dialog now on top is accepted through its checkBox; 700 ms later it is gone,
        // and a further first-run start shows no dialog at all.
        dialog()!!.findViewById<View>(R.id.checkBox).performClick()
        pass(700)
        assertNull(dialog())
        startMain(firstRunDone = false)
        assertNull(dialog())
    }

    @Test
    fun withoutNfcAnAscribedUserWithoutAdIconsGoesOnToPrivacy() {
        // With no NFC hardware, an ascribed user and ad icons turned off, the guide shows no ivAd
        // and shows ivClose at once, with no 3000 ms countdown.
        ShadowNfcAdapter.setNfcHardwareExists(false)
        AdInit.isAscribeUser = true
        ProjectConfig.config.isShowAdIcon = false
        val activity = startMain(firstRunDone = false).get()
        assertFalse(shows(R.id.ivAd))
        assertTrue(shows(R.id.ivClose))
        // Here the order is reversed from the NFC case: llContent leads to llButtons, whose click
        // only toasts that NFC is unsupported and starts no activity, after which the privacy
        // dialog is showing.
        dialog()!!.findViewById<View>(R.id.llContent).performClick()
        assertTrue(shows(R.id.llButtons))
        dialog()!!.findViewById<View>(R.id.llButtons).performClick()
        assertEquals("该手机不支持NFC", toast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(shows(R.id.tvAllow))
    }

    @Test
    fun privacyLinksOpenTheirPagesAndRefuseFinishesEveryActivity() {
        // Saving is_touch_guide_dialog beforehand skips the guide, so the latest dialog is the
        // privacy one.
        MMKVUtil.save("is_touch_guide_dialog", true)
        val main = startMain(firstRunDone = false).get()
        val terms = dialog()!!.findViewById<TextView>(R.id.tvAgreement)
        val pages = mapOf("《服务协议》" to ProjectJsonConfig.serviceLink, "《隐私协议》" to ProjectJsonConfig.policyLink).map { (link, url) ->
            val text = terms.text as Spanned
            // Each link is found as the ClickableSpan covering the first character of its
            // bracketed title and is clicked directly; single() fails if none or several spans
            // cover it.
            text.getSpans(text.indexOf(link), text.indexOf(link) + 1, ClickableSpan::class.java).single().onClick(terms)
            val page = opened(WebViewActivity::class.java)
            assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
            page
        }
        dialog()!!.findViewById<View>(R.id.tvNotAllow).performClick()
        // Refusing must finish both WebViewActivity pages as well as the main activity.
        assertTrue((pages + main).all { it.isFinishing })
    }
}
