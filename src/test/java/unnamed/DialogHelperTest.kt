/*
 * Drives DialogHelper's confirm, agreement and privacy dialogs on a started main activity under
 * Robolectric and checks their text, button effects and callbacks. Each test finds the dialog's
 * views by id and clicks them. It then reads back one or more of these: whether the dialog is
 * showing, the next started intent, the last toast, the activities' finishing state, or values
 * captured by the callback lambda. The privacy test advances the main looper by a fixed time
 * before checking, so anything the dialog posts with a shorter delay has run by then.
 */
package unnamed

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.cssq.ad.util.ProjectJsonConfig
import com.hkfynfc.transit.R
import com.telravio.privacy.AppTest
import com.telravio.privacy.ui.web.WebViewActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

class DialogHelperTest : AppTest() {

    /**
     * Fires the one ClickableSpan that covers the first character of the first occurrence of link.
     * single() throws when no span or more than one span covers it, so a missing or overlapping
     * link fails the test.
     */
    private fun TextView.clickLink(link: String) {
        val text = text as Spanned
        text.getSpans(text.indexOf(link), text.indexOf(link) + 1, ClickableSpan::class.java).single().onClick(this)
    }

    @Test
    fun confirmRunsItsCallbackAfterDismissingAndCancelOnlyDismisses() {
        val activity = startMain().get()
        var shownAtCallback: Boolean? = null
        lateinit var confirm: android.app.Dialog
        // confirm is lateinit so the callback can read the dialog it belongs to; it records
        // isShowing at the moment the callback runs.
        confirm = DialogHelper.showConfirmDialog(activity, "标题", "内容") { shownAtCallback = confirm.isShowing }
        assertEquals("标题", confirm.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("内容", confirm.findViewById<TextView>(R.id.tv_content).text.toString())
        confirm.findViewById<TextView>(R.id.tv_sure).performClick()
        // false rather than null proves the callback ran and that the dialog was already dismissed
        // when it did.
        assertEquals(false, shownAtCallback)

        shownAtCallback = null
        val cancel = DialogHelper.showConfirmDialog(activity) { shownAtCallback = true }
        cancel.findViewById<TextView>(R.id.tv_cancel).performClick()
        assertFalse(cancel.isShowing)
        // Still null, so the cancel button dismissed the dialog without calling the callback.
        assertEquals(null, shownAtCallback)
    }

    @Test
    fun agreementAllowsOnlyOnceCheckedAndItsLinksOpenTheirPages() {
        val activity = startMain().get()
        var allowed = false
        val dialog = DialogHelper.showAgreementDialog(activity, true) { allowed = true }
        val terms = dialog.findViewById<TextView>(R.id.tvAgreement)
        listOf("《用户协议》" to ProjectJsonConfig.serviceLink, "《隐私协议》" to ProjectJsonConfig.policyLink).forEach { (link, url) ->
            terms.clickLink(link)
            // nextStartedActivity takes the intent off the shadow's queue, so the next link is
            // checked against its own intent.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
            assertEquals(url, intent.getStringExtra("url"))
        }
        // With the box still unchecked, allow must only toast and leave the dialog open.
        dialog.findViewById<TextView>(R.id.tvAllow).performClick()
        assertEquals("请先阅读并同意协议", toast())
        assertFalse(allowed || !dialog.isShowing)
        // Clicking the acknowledgement text must check the box, which is what lets the next allow
        // click through.
        terms.clickLink("我已阅读并知晓")
        assertTrue(dialog.findViewById<CheckBox>(R.id.checkBox).isChecked)
        dialog.findViewById<TextView>(R.id.tvAllow).performClick()
        assertTrue(allowed && !dialog.isShowing)
    }

    @Test
    fun agreementRefuseFinishesThisOrEveryActivityByTheExitPolicy() {
        val other = startMain().get()
        // other stays open under FINISH_SELF and must be finishing under FINISH_ALL. FINISH_SELF
        // runs first because once other has finished it cannot be checked again.
        listOf(AppExitPolicy.State.FINISH_SELF, AppExitPolicy.State.FINISH_ALL).forEach {
            AppExitPolicy.state = it
            val activity = startMain().get()
            val refuse = DialogHelper.showAgreementDialog(activity, false) {}.findViewById<TextView>(R.id.tvNotAllow)
            assertEquals("退出", refuse.text.toString())
            refuse.performClick()
            assertTrue(activity.isFinishing)
            assertEquals(it == AppExitPolicy.State.FINISH_ALL, other.isFinishing)
        }
    }

    @Test
    fun privacyAllowTappedAgainWithinTheDelayAllowsOnce() {
        val activity = startMain().get()
        var allowed = 0
        val dialog = DialogHelper.showPrivacyDialog(activity, true) { allowed++ }
        dialog.findViewById<TextView>(R.id.tvAllow).performClick()
        dialog.findViewById<View>(R.id.checkBox).performClick()
        // Both taps come before this idle; the assertions require exactly one callback, a checked
        // box and a dismissed dialog once 700 ms have passed.
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS)
        assertEquals(1, allowed)
        assertTrue(dialog.findViewById<CheckBox>(R.id.checkBox).isChecked && !dialog.isShowing)
    }
}
