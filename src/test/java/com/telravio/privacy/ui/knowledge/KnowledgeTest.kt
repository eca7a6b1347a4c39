/*
 * Checks the knowledge screens reached from the main activity. The three tips on the first
 * fragment must open scrolling articles, and each knowledge topic type must open a page whose bold
 * headings are also larger and black. The card-type tab must open the ID/IC comparison tips and
 * the two card pages. Styling is read back from Spanned text through marked, which returns the
 * covered substrings of every span of one type that passes a filter, so one heading list can be
 * compared across three span kinds. Article texts are checked by prefix only, leaving the rest of
 * each text free to change.
 */
package com.telravio.privacy.ui.knowledge

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.method.ScrollingMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.hkfynfc.transit.R
import com.telravio.privacy.AppTest
import com.telravio.privacy.ui.knowledge.activity.CardKnowledgeDetailActivity
import com.telravio.privacy.ui.knowledge.activity.CardTipsDetailActivity
import com.telravio.privacy.ui.mine.activity.IdIcCardDiffcultActivity
import com.telravio.privacy.ui.mine.activity.IdIcCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class KnowledgeTest : AppTest() {

    /**
     * Returns the raw CharSequence without toString, so its spans stay available to marked.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text

    /** The texts under the spans of type [T] that [keep] accepts. */
    private inline fun <reified T> CharSequence.marked(keep: (T) -> Boolean) = (this as Spanned).let { s ->
        s.getSpans(0, s.length, T::class.java).filter(keep).map { s.subSequence(s.getSpanStart(it), s.getSpanEnd(it)).toString() }
    }

    @Test
    fun theCardHubsThreeTipsShowTheirScrollingArticles() {
        val main = startMain().get()
        // The hub is taken as the first fragment the activity's fragment manager holds, so a
        // change in fragment order breaks this lookup.
        val hub = main.supportFragmentManager.fragments[0].requireView()
        listOf(Triple(R.id.firstTip, "什么是NFC", "NFC（"), Triple(R.id.secondTip, "NFC有什么作用", "移动支付"),
            Triple(R.id.thirdTip, "读卡和写卡的区别", "在NFC")).forEach { (tip, title, start) ->
            hub.findViewById<View>(tip).performClick()
            val page = opened(CardTipsDetailActivity::class.java)
            assertEquals(title, page.text(R.id.tvTitle).toString())
            assertTrue(page.text(R.id.tvContent).startsWith(start))
            // The content TextView itself must carry a ScrollingMovementMethod, so long articles
            // scroll inside it.
            assertTrue(page.findViewById<TextView>(R.id.tvContent).movementMethod is ScrollingMovementMethod)
        }
    }

    @Test
    fun knowledgeTopicsShowTheirTextWithBoldLargerBlackHeadings() {
        val main = startMain().get()
        // Scales 16 by the display density and rounds the way the platform rounds pixel sizes;
        // e.g. at density 1.5, 16 × 1.5 + 0.5 = 24.5 truncates to 24, the size every heading's
        // AbsoluteSizeSpan must have.
        val px = (16 * main.resources.displayMetrics.density + 0.5f).toInt()
        // The list index is passed as the topic type, so the six triples must stay in type order 0
        // to 5; the third value is the expected heading count, where 0 means the topic has no
        // styled headings.
        listOf(
            Triple("NFC的起源", "大概在", 0), Triple("NFC的工作原理", "NFC技术能够", 0),
            Triple("NFC的工作应用模式", "卡模式", 3), Triple("NFC技术的主要应用", "金融支付", 3),
            Triple("NFC技术在手机上的表现", "1、接触", 5), Triple("NFC技术在家居应用上的好处", "(一)", 4),
        ).forEachIndexed { type, (title, start, count) ->
            CardKnowledgeDetailActivity.startActivity(type, main)
            val page = opened(CardKnowledgeDetailActivity::class.java)
            val content = page.text(R.id.tvContent)
            assertEquals(title, page.text(R.id.tvTitle).toString())
            assertTrue(content.startsWith(start))
            // Headings are the texts under StyleSpans whose style is exactly BOLD; bold-italic
            // spans are not counted.
            val headings = content.marked<StyleSpan> { it.style == Typeface.BOLD }
            assertEquals(count, headings.size)
            // Whole lists are compared, not counts, so each bold range must also carry a size span
            // of exactly px and a black colour span over the same characters, in the order
            // getSpans returns them.
            assertEquals(headings, content.marked<AbsoluteSizeSpan> { it.size == px })
            assertEquals(headings, content.marked<ForegroundColorSpan> { it.foregroundColor == Color.BLACK })
        }
    }

    @Test
    fun theCardTypeTabOpensTheHardCardTipsAndBothCardPages() {
        val main = startMain().get()
        // The third child of llTabHost is clicked to select the card-type tab before fragments[2]
        // is read, which assumes fragment order follows tab order.
        main.findViewById<ViewGroup>(R.id.llTabHost).getChildAt(2).performClick()
        val tab = main.supportFragmentManager.fragments[2].requireView()
        tab.findViewById<View>(R.id.llDiffcult).performClick()
        val tips = opened(IdIcCardDiffcultActivity::class.java)
        assertEquals("区分ID、IC卡", tips.text(R.id.tvTitle).toString())
        // Only text coloured exactly with this lime is collected, so other coloured text in tvTips
        // or tvTips2 is ignored.
        val lime = Color.parseColor("#D6FF6E")
        listOf(R.id.tvTips to listOf("8-18位号码", "没有号码"), R.id.tvTips2 to listOf("方形的是IC卡，圆形的是ID卡。"))
            .forEach { (id, marked) ->
                assertEquals(marked, tips.text(id).marked<ForegroundColorSpan> { it.foregroundColor == lime })
            }

        // tvIc opens the card page with type 1 and tvId with type 2; for type 2 llId is gone, llIc
        // is visible and the image is id_card, while type 1 has llId not gone, llIc not visible
        // and a_id_card.
        listOf(R.id.tvIc to 1, R.id.tvId to 2).forEach { (entry, type) ->
            tab.findViewById<View>(entry).performClick()
            val page = opened(IdIcCardActivity::class.java)
            assertEquals(type, page.type)
            assertEquals(type == 2, page.findViewById<View>(R.id.llId).visibility == View.GONE)
            assertEquals(type == 2, page.findViewById<View>(R.id.llIc).visibility == View.VISIBLE)
            assertEquals(if (type == 2) R.drawable.id_card else R.drawable.a_id_card,
                shadowOf(page.findViewById<ImageView>(R.id.ivIdCard).drawable).createdFromResId)
        }
    }
}
