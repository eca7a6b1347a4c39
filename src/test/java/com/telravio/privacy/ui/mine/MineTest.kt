/*
 * Exercises the 我的 tab and its screens against a FeedbackServer that each test instance starts
 * with port 0. The server's URL reaches the app through the feedback.server.url system property.
 * address can repoint that property to another path, and stop clears it after each test. Together
 * these let a test send feedback to a path that fails or, once the server is stopped, to a server
 * that is gone. Link checks read the url extra of each WebViewActivity opened, and feedback checks
 * compare toasts, whether the screen is finishing, and what the server received.
 */
package com.telravio.privacy.ui.mine

import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cssq.ad.util.ProjectJsonConfig
import com.cssq.base.config.ProjectConfig
import com.cssq.server.FeedbackServer
import com.hkfynfc.transit.R
import com.telravio.privacy.AppTest
import com.telravio.privacy.ui.mine.activity.AboutActivity
import com.telravio.privacy.ui.mine.activity.FeedbackActivity
import com.telravio.privacy.ui.web.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class MineTest : AppTest() {

    /**
     * Built with each test instance, so every test gets its own server and property value, both
     * undone in stop.
     */
    private val server = FeedbackServer.start(0).also { address(it, "feedback") }

    private fun address(server: FeedbackServer, path: String) =
        System.setProperty("feedback.server.url", "http://127.0.0.1:${server.port()}/$path")

    @After
    fun stop() {
        server.stop()
        System.clearProperty("feedback.server.url")
    }

    private fun url() = opened(WebViewActivity::class.java).intent.getStringExtra("url")

    /** The 我的 tab of a started app, and the app. */
    private fun mine() = startMain().get().let {
        // Selects the fourth tab and returns that tab's fragment view paired with the activity.
        it.findViewById<ViewGroup>(R.id.llTabHost).getChildAt(3).performClick()
        it.supportFragmentManager.fragments[3].requireView() to it
    }

    /** Types [content] and [contact] into the feedback screen opened from the 我的 tab and commits. */
    private fun send(content: String, contact: String = "", screen: FeedbackActivity? = null) = (screen ?: mine().let {
        // Without a screen, a new app is started and its feedback screen is opened; passing screen
        // reuses the open one, so several sends reach the same activity.
        it.first.findViewById<View>(R.id.rlFeedback).performClick()
        opened(FeedbackActivity::class.java)
    }).apply {
        // Both fields are overwritten on every send, so the empty contact default clears an
        // earlier value.
        findViewById<EditText>(R.id.etContent).setText(content)
        findViewById<EditText>(R.id.etContact).setText(contact)
        findViewById<View>(R.id.btCommit).performClick()
    }

    @Test
    fun theMineTabOpensFilingContactAgreementsAndAbout() {
        val (mine, main) = mine()
        fun View.click(id: Int) = findViewById<View>(id).performClick()

        // The shown filing number must equal ProjectJsonConfig's value, and clicking it opens the
        // filing link in WebViewActivity.
        assertEquals(ProjectJsonConfig.appIcpRecordNumber, mine.findViewById<TextView>(R.id.tvFillingNumber).text)
        mine.click(R.id.tvFillingNumber)
        assertEquals(ProjectConfig.config.filingLink(), url())
        mine.click(R.id.rlUserAgreement)
        assertEquals(ProjectJsonConfig.serviceLink, url())
        mine.click(R.id.rlPrivacyAgreement)
        assertEquals(ProjectJsonConfig.policyLink, url())

        mine.click(R.id.rlContact)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("官方客服QQ：800012345", dialog.findViewById<TextView>(R.id.tv_qq).text)
        // The dialog's commit copies the bare QQ number without its label, shows a toast and
        // dismisses the dialog.
        dialog.findViewById<View>(R.id.bt_commit).performClick()
        assertEquals("复制成功", toast())
        assertFalse(dialog.isShowing)
        assertEquals("800012345",
            main.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)

        mine.click(R.id.rlAbout)
        val about = opened(AboutActivity::class.java)
        assertEquals(listOf("关于我们", "V1.0.0", "official", "NFC公交门禁助手"),
            listOf(R.id.tvTitle, R.id.tvVersion, R.id.tvChannel, R.id.tvName)
                .map { about.findViewById<TextView>(it).text.toString() })
        // AboutActivity's rows are looked up from its window's decor view, and they open the same
        // two agreement links as the tab.
        about.window.decorView.click(R.id.rlUserAgreement)
        assertEquals(ProjectJsonConfig.serviceLink, url())
        about.window.decorView.click(R.id.rlPrivacyAgreement)
        assertEquals(ProjectJsonConfig.policyLink, url())
    }

    @Test
    fun aTypedFeedbackReachesTheServerAndTheScreenCloses() {
        val screen = send("读卡很慢", "qq 123")
        // The counter shows the typed length over 500; the content here is four characters, giving
        // 4/500.
        assertEquals("4/500", screen.findViewById<TextView>(R.id.tvInputCount).text.toString())
        idle { screen.isFinishing }
        // The server must receive one request whose content and contact fields match what was
        // typed.
        assertEquals(listOf(mapOf("content" to "读卡很慢", "contact" to "qq 123")), server.received())
        assertEquals("感谢您的反馈", toast())
    }

    @Test
    fun anEmptyContentSendsNothing() {
        // Empty content is refused straight away with its own toast, the server records nothing,
        // and the screen stays open.
        val screen = send("", "qq 123")
        assertEquals("请输入反馈的问题或建议", toast())
        assertEquals(listOf<Any>(), server.received())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aRefusedOrFailedSendKeepsTheScreenAndSaysWhy() {
        // Blank content gets a different message from empty content, shown only after waiting, and
        // the server records no request for it.
        val screen = send("   ")
        idle { toast() == "反馈内容不能为空" }
        // Pointing the property at another path makes the next send end in 提交失败; after the server
        // stops, the following send ends in 网络异常，请稍后重试.
        address(server, "nothing")
        send("读卡很慢", screen = screen)
        idle { toast() == "提交失败" }
        server.stop()
        send("读卡很慢", screen = screen)
        idle { toast() == "网络异常，请稍后重试" }
        // None of the three sends is recorded, and the screen stays open through all of them.
        assertEquals(listOf<Any>(), server.received())
        assertFalse(screen.isFinishing)
    }
}
