/*
 * Checks entering bank and credit cards. Each tile opens FinancialCardEnterActivity, whose title,
 * labels and picture follow the card kind. Bad input is refused with a toast, and saved cards land
 * in FinancialCardRepository under their CardType numbers.
 */
package com.telravio.privacy.ui.home

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.hkfynfc.transit.R
import com.telravio.privacy.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.FinancialCardRepository

class FinancialCardEnterTest : AppTest() {

    private fun open(from: Activity, tile: Int): Activity {
        from.findViewById<android.view.View>(tile).performClick()
        return opened(FinancialCardEnterActivity::class.java)
    }

    /**
     * Returns the latest toast, which ShadowToast keeps across calls, so a submit that shows none
     * would return the previous one.
     */
    private fun Activity.submit(name: String, no: String): String? {
        findViewById<EditText>(R.id.etName).setText(name)
        findViewById<EditText>(R.id.etNo).setText(no)
        findViewById<android.view.View>(R.id.btnSubmit).performClick()
        idle()
        return toast()
    }

    /**
     * Packs text and hint as "text|hint", with a missing hint giving an empty part, so one string
     * checks a label or an input.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).let { "${it.text}|${it.hint ?: ""}" }

    @Test
    fun cardsAreEnteredFromTheHubAndTheMineTabAndWrongFieldsAreRefused() {
        val main = startMain().get()
        val credit = open(main, R.id.creditCard)
        // Opening the credit entry requests exactly one reward ad; freshInstall cleared the list
        // beforehand.
        assertEquals(listOf("reward"), requests())
        assertEquals(listOf("录入信用卡信息|", "信用卡名称|", "信用卡号|", "|请输入信用卡号"),
            listOf(R.id.homeTitleTv, R.id.tvName, R.id.tvNo, R.id.etNo).map { credit.text(it) })
        assertEquals(R.drawable.ic_nfc_enter_credit_card_bg,
            shadowOf(credit.findViewById<ImageView>(R.id.imageInfo).drawable).createdFromResId)
        // A name of one space counts as empty, and the next number is one digit short of the 19
        // required.
        assertEquals("信用卡名称不能为空", credit.submit(" ", "6222020200112233445"))
        assertEquals("信用卡号不能为空且长度必须为19", credit.submit("招行", "622202020011223344"))
        assertEquals("录入成功", credit.submit("招行", "6222020200112233445"))
        assertTrue(credit.isFinishing)

        // Child 3 of the tab host holds tvHistory, which opens the bank card entry.
        main.findViewById<android.view.ViewGroup>(R.id.llTabHost).getChildAt(3).performClick()
        idle()
        val bank = open(main, R.id.tvHistory)
        assertEquals("录入银行卡信息|", bank.text(R.id.homeTitleTv))
        assertEquals(R.drawable.ic_nfc_enter_bank_card_bg,
            shadowOf(bank.findViewById<ImageView>(R.id.imageInfo).drawable).createdFromResId)
        assertEquals("银行卡号不能为空且长度必须为19", bank.submit("工行", ""))
        assertEquals("录入成功", bank.submit("工行", "6212260200112233445"))
        // Cards are filed by CardType number: 4 is CREDIT_CARD and 3 is BANK_CARD.
        runBlocking {
            assertEquals(listOf("招行 6222020200112233445"),
                FinancialCardRepository.queryCards(4).map { "${it.cardName} ${it.cardNumber}" })
            assertEquals(listOf("工行 6212260200112233445"),
                FinancialCardRepository.queryCards(3).map { "${it.cardName} ${it.cardNumber}" })
        }
    }

    private fun requests() = com.cssq.ad.startover.AdInit.requests.filter { it == "reward" }
}
