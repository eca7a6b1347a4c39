/*
 * Tests the saved-card lists: the FinancialCardActivity screens opened from tiles on the second
 * tab, and FinancialCardFragment hosted directly with a CARD_TYPE argument. Cards are seeded into
 * both repositories with runBlocking before the app starts. Each row check waits for an exact row
 * count, lays the RecyclerView out by hand and names each row. Deletes go through a long press
 * while an adapter observer records whether any reload arrived off the main thread, and every
 * later row check fails if one did. The cases cover ordering around the ad row, copying, delete
 * confirmation, display-only NFC details, empty labels and the black-ad switch.
 */
package com.telravio.privacy.ui.manager

import android.app.Activity
import android.content.ClipboardManager
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.cssq.base.config.ProjectConfig
import com.hkfynfc.transit.R
import com.telravio.privacy.AppTest
import com.telravio.privacy.db.table.FinancialCardInfoBean
import com.telravio.privacy.db.table.NFCCardInfoBean
import com.telravio.privacy.ui.home.FinancialCardEnterActivity
import com.telravio.privacy.ui.home.NFCDetailActivity
import com.telravio.privacy.ui.home.NFCEnterActivity
import com.telravio.privacy.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.CardType
import unnamed.FinancialCardRepository
import unnamed.NFCCardRepository

class FinancialCardListTest : AppTest() {

    private lateinit var main: MainActivity

    /** Starts the app on the 我的卡片 tab, with two bank, one credit, two transit and one access card saved. */
    private fun start(cards: Boolean = true) {
        // Rows are seeded before startMain, so the screens see them on their first query; the bank
        // cards use type 3 and the credit card type 4, matching saved(3) and the credit tile's
        // list.
        if (cards) runBlocking {
            FinancialCardRepository.insert(FinancialCardInfoBean("信用卡甲", "6225880000000000001", 4))
            for ((n, no) in listOf("工行" to "6212260200112233445", "建行" to "6217000000000000002"))
                FinancialCardRepository.insert(FinancialCardInfoBean(n, no, 3))
            // i / 2 gives types 0, 0, 1: the two transit cards share type 0 and the access card
            // gets type 1, as the transit and office tiles show; each card's JSON holds one key
            // whose value is the card name, which the detail check reads back.
            for ((i, n) in listOf("公交一", "公交二", "门禁").withIndex())
                NFCCardRepository.insert(NFCCardInfoBean(n, """{"卡片ID":"$n"}""", n, i / 2))
        }
        main = startMain().get()
        // The card tiles sit on the second tab, which is selected before open looks any tile up.
        main.findViewById<ViewGroup>(R.id.llTabHost).getChildAt(1).performClick()
    }

    private fun open(tile: Int): FinancialCardActivity {
        main.findViewById<View>(tile).performClick()
        return opened(FinancialCardActivity::class.java)
    }

    private val Activity.rv get() = findViewById<RecyclerView>(R.id.recyclerView)
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Set once any list change reaches an observer off the main thread and never reset within a
     * test, so one off-thread reload fails every later rows call.
     */
    private var offMain = false

    /** Waits for [n] rows, updated on the main thread, and gives their card names, "ad" for the ad row. */
    private fun RecyclerView.rows(n: Int): List<String> {
        // The wait ends only at exactly n items, so after a delete it waits until the list has
        // shrunk.
        idle { adapter!!.itemCount == n }
        assertFalse(offMain)
        // Measuring and laying out at 1000 by 5000 px makes the RecyclerView bind its rows, which
        // findViewHolderForAdapterPosition needs; the ad row is the one without tv_bank_name.
        measure(0, 0); layout(0, 0, 1000, 5000)
        return (0 until n).map { row(it).findViewById<TextView>(R.id.tv_bank_name)?.text?.toString() ?: "ad" }
    }

    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView

    /** Long-presses row [i]: the delete dialog asks; confirms it when [confirm]. Watches the reload's thread. */
    private fun RecyclerView.delete(i: Int, confirm: Boolean = true) {
        // Registered before the long press so the reload caused by the delete is watched; each
        // delete adds one more observer to the same adapter.
        adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { offMain = offMain || Looper.myLooper() != Looper.getMainLooper() }
        })
        row(i).performLongClick()
        // Without confirm the dialog stays open, so the caller can check nothing was deleted
        // before pressing tvDelete itself.
        if (confirm) ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDelete).performClick()
    }

    private fun saved(type: Int) = runBlocking { FinancialCardRepository.queryCards(type).map { it.cardName } }

    /** Hosts the fragment in the main activity the way a host screen would, with its CARD_TYPE argument. */
    private fun fragment(type: CardType) = FinancialCardFragment().also {
        // The CardType enum travels as a Serializable, and commitNow runs synchronously, so
        // requireView works as soon as this returns.
        it.arguments = bundleOf("CARD_TYPE" to type)
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }.requireView()

    @Test
    fun bankCardsListWithAnAdRowCopyTheirNumberAndDeleteOnConfirm() {
        start()
        val a = open(R.id.rlBankCard)
        // Opening the bank tile asks for exactly one reward ad.
        assertEquals(listOf("reward"), com.cssq.ad.startover.AdInit.requests.filter { it == "reward" })
        assertEquals("银行卡", a.text(R.id.tvTitle))
        // The ad row follows the first card: two cards give [card, ad, card], and one card gives
        // [card, ad], as after the delete below.
        assertEquals(listOf("工行", "ad", "建行"), a.rv.rows(3))
        assertEquals(listOf(false, true), listOf(a.shown(R.id.tvEmpty), a.shown(R.id.recyclerView)))

        // Row 2 is the second card because of the ad row; clicking its number copies it and shows
        // the 复制成功 toast.
        a.rv.row(2).findViewById<View>(R.id.tv_bank_number).performClick()
        assertEquals("复制成功", toast())
        assertEquals("6217000000000000002",
            a.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)

        // The first delete is left unconfirmed, so both bank cards are still saved.
        a.rv.delete(0, confirm = false)
        assertEquals(listOf("工行", "建行"), saved(3))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDelete).performClick()
        assertEquals(listOf("建行", "ad"), a.rv.rows(2))
        assertEquals(listOf("建行"), saved(3))
        // The credit tile lists its one card followed by the ad row.
        assertEquals(listOf("信用卡甲", "ad"), open(R.id.rlCreditCard).rv.rows(2))
    }

    @Test
    fun nfcCardsComeFromTheirTableOpenForDisplayOnlyAndDelete() {
        start()
        val a = open(R.id.rlIcTransportCard)
        assertEquals("公交卡", a.text(R.id.tvTitle))
        assertEquals(listOf("公交一", "ad", "公交二"), a.rv.rows(3))
        // Clicking a transit row opens NFCDetailActivity with the card's JSON parsed into a map
        // under NFC_DATA, and tvAdd is hidden there.
        a.rv.row(2).performClick()
        val detail = opened(NFCDetailActivity::class.java)
        assertEquals(mapOf("卡片ID" to "公交二"), detail.intent.getSerializableExtra("NFC_DATA"))
        assertFalse(detail.shown(R.id.tvAdd))
        a.rv.delete(0)
        assertEquals(listOf("公交二", "ad"), a.rv.rows(2))
        // The delete removes the card from the NFC table, queried here by type 0.
        assertEquals(listOf("公交二"), runBlocking { NFCCardRepository.queryCards(0).map { it.cardName } })
    }

    @Test
    fun anEmptyTypeShowsItsLabelAndBlackAdLeavesOutTheAdRow() {
        start()
        val lift = open(R.id.rlIcLiftCard)
        // The lift tile has no seeded cards; the wait ends once tvEmpty is visible, and the list
        // is then hidden.
        idle { lift.shown(R.id.tvEmpty) }
        assertEquals("电梯卡", lift.text(R.id.tvTitle))
        assertFalse(lift.shown(R.id.recyclerView))
        // With isBlackAd set before opening, the office list shows its single card with no ad row:
        // one row instead of two.
        ProjectConfig.config.isBlackAd = true
        assertEquals(listOf("门禁"), open(R.id.rlIcOfficeCard).rv.rows(1))
    }

    @Test
    fun fragmentForOtherCardsListsBankThenCreditCardsAndDeletes() {
        start()
        val rv = fragment(CardType.OTHER_CARD).findViewById<RecyclerView>(R.id.recyclerView)
        // The fragment lists bank cards before the credit card and inserts no ad row.
        assertEquals(listOf("工行", "建行", "信用卡甲"), rv.rows(3))
        rv.delete(0)
        assertEquals(listOf("建行", "信用卡甲"), rv.rows(2))
    }

    @Test
    fun fragmentEmptyLabelOpensTheCardEntryOrTheNfcReader() {
        start(cards = false)
        // With no cards the empty label is clickable: for OTHER_CARD it opens
        // FinancialCardEnterActivity with BANK_CARD, and for LIFT_CARD it opens the NFC reader
        // once FEATURE_NFC is reported present.
        fragment(CardType.OTHER_CARD).findViewById<View>(R.id.tvEmpty).performClick()
        assertEquals(CardType.BANK_CARD, opened(FinancialCardEnterActivity::class.java).intent.getSerializableExtra("CARD_TYPE"))
        shadowOf(main.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        fragment(CardType.LIFT_CARD).findViewById<View>(R.id.tvEmpty).performClick()
        opened(NFCEnterActivity::class.java)
    }
}
