package com.telravio.privacy

import com.cssq.ad.startover.AdInit
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.config.Config
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.MMKVUtil
import com.telravio.privacy.ui.main.MainActivity
import android.app.Activity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Base of the app's tests: each test starts from the state of a fresh install, since the app's
 * objects and the stand-ins keep their state across tests in one JVM.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun freshInstall() {
        // These objects are static, so without this reset values from an earlier test leak into
        // the next one.
        AdInit.requests.clear()
        AdInit.isAscribeUser = false
        AdInit.isBlackAd = false
        ProjectConfig.config = Config()
        ProjectConfig.removeAdFeed = false
        ProjectConfig.activityList.clear()
        // Activities left started by an earlier test would hide the app's next return from the background.
        AdBaseActivity::class.java.getDeclaredField("startedActivities").apply { isAccessible = true }
            .let { (it.get(null) as MutableSet<*>).clear() }
        // Without this reset the next start counts as a return from the background.
        AdBaseActivity::class.java.getDeclaredField("hasBeenStarted").apply { isAccessible = true }
            .setBoolean(null, false)
        // A new default bus: the pages of earlier tests' screens stay registered on the old one.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Starts the launcher activity; with [firstRunDone] the guide and privacy steps are already behind. */
    protected fun startMain(firstRunDone: Boolean = true): ActivityController<MainActivity> {
        if (firstRunDone) {
            // These saved flags make the launch skip the guide and agreement dialogs.
            MMKVUtil.save("is_touch_guide_dialog", true)
            MMKVUtil.save("has_show_agreement", true)
        }
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
    }

    /** Runs the main looper until [done] holds, giving background (data dispatcher) work time to finish. */
    protected fun idle(done: () -> Boolean = { true }) {
        // This waits at most about 200 × 10 ms ≈ 2 s of background work, then fails with
        // "condition not reached".
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper()
        check(done()) { "condition not reached" }
    }

    /** Starts the activity the app asked for last, which must be a [type], as the system would. */
    protected fun <T : Activity> opened(type: Class<T>): T {
        // nextStartedActivity removes the intent from the queue, so each call takes the next
        // started activity.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    protected fun toast(): String? = ShadowToast.getTextOfLatestToast()
}
