/*
 * Drives the NFC read path end to end under Robolectric's NFC shadows. Every hub entry must open
 * NFCEnterActivity only when hardware exists. A mock tag handed to that screen is written to the
 * read history and opens its detail, while a tag already saved as a card, or an intent without a
 * tag, is dropped. The detail saves the card under the type picked in its dialog. started() pops
 * the next started intent, so checks consume intents in the order the app sent them.
 */
package com.telravio.privacy.ui.home

import android.content.Intent
import android.graphics.Color
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.cssq.base.util.MMKVUtil
import com.google.gson.Gson
import com.hkfynfc.transit.R
import com.telravio.privacy.AppTest
import com.telravio.privacy.db.table.NFCCardInfoBean
import com.telravio.privacy.ui.manager.FinancialCardActivity
import com.telravio.privacy.ui.manager.FinancialCardFragment
import com.telravio.privacy.ui.manager.adapter.BankCardAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.shadows.ShadowToast
import unnamed.CardType
import unnamed.NFCCardRepository
import unnamed.NFCReadHistoryRepository

class NfcCardTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    private fun started(): Intent? = shadowOf(app).nextStartedActivity
    /**
     * Builds a mock tag from the id bytes and technology numbers, with one empty extras Bundle per
     * technology; the asserts below show 1, 8 and 3 reading back as NfcA, MifareClassic and
     * IsoDep. Values above 0x7F wrap when cast to a byte but still print as their hex, so 0xFF
     * shows as FF.
     */
    private fun tag(vararg id: Int, techs: IntArray) =
        Tag.createMockTag(ByteArray(id.size) { id[it].toByte() }, techs, Array(techs.size) { Bundle() }, 0)
    private fun history() = runBlocking { NFCReadHistoryRepository.queryAll() }

    /**
     * NFC is declared as a system feature before each test; whether hardware exists is then set
     * per case through ShadowNfcAdapter.
     */
    @Before
    fun nfcHardware() = shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)

    /** With NFC hardware on or off, [click] opens the read screen or only says there is no NFC. */
    private fun opensReader(click: () -> Unit) {
        // Without hardware, no activity may start and the toast must say so; ShadowToast.reset
        // runs first so a toast left from the previous pass cannot satisfy the check.
        for (hw in listOf(false, true)) {
            ShadowNfcAdapter.setNfcHardwareExists(hw)
            ShadowToast.reset()
            click()
            idle()
            val next = started()
            if (hw) assertEquals(NFCEnterActivity::class.java.name, next?.component?.className)
            else { assertNull(next); assertEquals("该手机不支持NFC", toast()) }
        }
    }

    /** From the app's start: the hub's read entry opens the reader, which gets [tag] as the system hands it over. */
    private fun read(tag: Tag): ActivityController<NFCEnterActivity> {
        startMain().get().findViewById<View>(R.id.nfcRead).performClick()
        return Robolectric.buildActivity(NFCEnterActivity::class.java, started()).setup().also {
            // Delivered through newIntent, as foreground dispatch would hand a tag to the running
            // screen.
            it.newIntent(Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag))
            idle()
        }
    }

    @Test
    fun everyEntryOfTheHubAndTheEmptyCardListGoesThroughTheReader() {
        val main = startMain().get()
        for (id in listOf(R.id.nfcEntry, R.id.nfcHelp, R.id.nfcScan, R.id.nfcSettings, R.id.nfcRead))
            opensReader { main.findViewById<View>(id).performClick() }
        // FinancialCardFragment has no host screen in the app: hosted here as a host would.
        val list = FinancialCardFragment().apply { arguments = bundleOf("CARD_TYPE" to CardType.TRANSIT_CARD) }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        idle()
        opensReader { list.requireView().findViewById<View>(R.id.tvEmpty).performClick() }
    }

    @Test
    fun theGuideStartOpensTheReader() = opensReader {
        MMKVUtil.save("is_touch_guide_dialog", false)
        startMain(firstRunDone = false)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llContent).performClick()
    }

    @Test
    fun aTagIsReadIntoHistoryAndItsDetailOpens() {
        val before = System.currentTimeMillis()
        val reader = read(tag(0x04, 0xA1, 0x0B, 0xFF, techs = intArrayOf(1, 8)))
        val nfc = shadowOf(NfcAdapter.getDefaultAdapter(app))
        // The reader enabled foreground dispatch for itself while resumed and has not turned it
        // off yet.
        assertSame(reader.get(), nfc.enabledActivity)
        assertNull(nfc.disabledActivity)
        val row = history().single()
        @Suppress("UNCHECKED_CAST")
        val map = started()!!.getSerializableExtra("NFC_DATA") as HashMap<String, String>
        assertEquals(map, Gson().fromJson(row.json, HashMap::class.java))
        assertEquals("04A10BFF", map["卡片ID"])
        assertEquals("NfcA, MifareClassic", map["卡片类型"])
        // The read time falls between the start of the test and now.
        assertTrue(row.timestamp in before..System.currentTimeMillis())
        assertTrue(reader.get().isFinishing)
        reader.pause()
        assertSame(reader.get(), nfc.disabledActivity)
    }

    @Test
    fun aSavedCardOrAnIntentWithoutTagIsNotRecorded() {
        // A saved card of type 1 (ACCESS_CARD) whose id matches the tag below, so reading it stops
        // at the already-read toast.
        runBlocking { NFCCardRepository.insert(NFCCardInfoBean("门", "{}", "1F00", 1)) }
        val reader = read(tag(0x1F, 0x00, techs = intArrayOf(3)))
        assertEquals("该NFC卡片已读取", toast())
        // An intent with no EXTRA_TAG, after which no history row, started screen or finish may
        // follow.
        reader.newIntent(Intent(NfcAdapter.ACTION_TECH_DISCOVERED))
        idle()
        assertTrue(history().isEmpty())
        assertNull(started())
        assertFalse(reader.get().isFinishing)
    }

    @Test
    fun theDetailSavesTheCardAsTheChosenTypeAndItsListShowsIt() {
        read(tag(0x1F, 0x00, techs = intArrayOf(3, 1)))
        val detail = opened(NFCDetailActivity::class.java)
        val rows = detail.findViewById<RecyclerView>(R.id.recyclerView)
        fun row(i: Int, id: Int) = rows.getChildAt(i).findViewById<TextView>(id).text.toString()
        assertEquals(listOf("卡片ID", "卡片类型", "添加时间"), (0 until rows.childCount).map { row(it, com.cssq.ad.R.id.tv_name) })
        // The third row's value is the read time, which varies, so only the first two values are
        // compared.
        assertEquals(listOf("1F00", "IsoDep, NfcA"), (0..1).map { row(it, com.cssq.ad.R.id.tv_value) })

        detail.findViewById<View>(R.id.tvAdd).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val tabs = listOf(R.id.tvTransitCard, R.id.tvAccessCard, R.id.tvLiftCard, R.id.tvSubwayCard)
            .map { dialog.findViewById<TextView>(it) }
        // Tabs are picked in the order subway, lift, transit, access. Each pick must leave only
        // that tab white on bg_yes, and the last pick makes the card an ACCESS_CARD.
        for (tab in listOf(3, 2, 0, 1).map { tabs[it] }) {
            tab.performClick()
            assertEquals(tabs.map { if (it == tab) Color.WHITE else Color.BLACK }, tabs.map { it.currentTextColor })
            assertEquals(tabs.map { if (it == tab) R.drawable.bg_yes else R.drawable.bg_no },
                tabs.map { shadowOf(it.background).createdFromResId })
        }
        val name = dialog.findViewById<EditText>(R.id.etCardName)
        // Empty and blank names keep the dialog open with a prompt; only a real name saves and
        // closes it.
        for (text in listOf("", "  ", "Office")) {
            ShadowToast.reset()
            name.setText(text)
            dialog.findViewById<View>(R.id.tvSave).performClick()
            idle()
            assertEquals(text.isBlank(), dialog.isShowing)
            assertEquals(if (text.isBlank()) "请输入卡片名称" else "保存成功", toast())
        }
        assertTrue(detail.isFinishing)
        val saved = runBlocking { NFCCardRepository.queryCards(CardType.ACCESS_CARD.type) }.single()
        assertEquals(listOf("Office", "1F00"), listOf(saved.cardName, saved.cardId))

        // The rlIcOfficeCard tile of a fresh main activity lists the saved access card first, and
        // opening it shows its detail without the add button.
        startMain().get().findViewById<View>(R.id.rlIcOfficeCard).performClick()
        val list = opened(FinancialCardActivity::class.java)
        val cards = list.findViewById<RecyclerView>(R.id.recyclerView)
        idle { cards.adapter!!.itemCount > 0 }
        assertEquals(saved, (cards.adapter as BankCardAdapter).data[0].bean)
        cards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val shown = opened(NFCDetailActivity::class.java)
        assertEquals(View.GONE, shown.findViewById<View>(R.id.tvAdd).visibility)
    }
}
