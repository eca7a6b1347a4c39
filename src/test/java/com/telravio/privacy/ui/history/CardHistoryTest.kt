/*
 * Checks the read history screen end to end. Rows are stored directly through
 * NFCReadHistoryRepository, and the screen is reached from the main activity's second tab. After
 * each change its list is read back as text.
 */
package com.telravio.privacy.ui.history

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hkfynfc.transit.R
import com.telravio.privacy.AppTest
import com.telravio.privacy.db.table.NFCReadHistoryBean
import com.telravio.privacy.ui.history.activity.HistoryActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.NFCReadHistoryRepository
import java.text.SimpleDateFormat

class CardHistoryTest : AppTest() {

    /**
     * No locale or time zone is given, so times parse in the JVM default zone; the asserts expect
     * the screen to print them back unchanged.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    private fun read(at: String) = runBlocking { NFCReadHistoryRepository.insert(NFCReadHistoryBean("{}", format.parse(at).time)) }

    private fun saved() = runBlocking { NFCReadHistoryRepository.queryAll().size }

    /** Waits for [n] rows: "date time" of a read, the empty row's text, or "ad". */
    private fun RecyclerView.rows(n: Int): List<String> {
        idle { adapter!!.itemCount == n }
        // A fixed 1000 by 5000 layout gives the list room to bind every row, so each position has
        // a view holder.
        measure(0, 0); layout(0, 0, 1000, 5000)
        return (0 until n).map {
            val v = findViewHolderForAdapterPosition(it)!!.itemView
            // History rows have tv_date, the empty row is a bare TextView, and anything else
            // counts as an ad.
            v.findViewById<TextView>(R.id.tv_date)?.let { d -> "${d.text} ${v.findViewById<TextView>(R.id.tv_time).text}" }
                ?: (v as? TextView)?.text?.toString() ?: "ad"
        }
    }

    @Test
    fun historyShowsReadsNewestFirstRereadsOnResumeAndDeletesOnConfirm() {
        val main = startMain().get()
        main.findViewById<ViewGroup>(R.id.llTabHost).getChildAt(1).performClick()
        main.findViewById<View>(R.id.rlHistory).performClick()
        val history = Robolectric.buildActivity(HistoryActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val rv = history.get().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("暂无读卡记录", "ad"), rv.rows(2))

        read("2024-03-01 08:30:05")
        read("2024-05-02 20:15:45")
        // Pausing and resuming reloads the list; the ad row then sits after the first read.
        history.pause().resume()
        assertEquals(listOf("2024-05-02 20:15:45", "ad", "2024-03-01 08:30:05"), rv.rows(3))

        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_delete).performClick()
        // Still two rows: clicking delete only asks, and the row goes once tvDelete confirms.
        assertEquals(2, saved())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDelete).performClick()
        assertEquals("删除成功", toast())
        assertEquals(listOf("2024-03-01 08:30:05", "ad"), rv.rows(2))
        assertEquals(1, saved())
    }
}
