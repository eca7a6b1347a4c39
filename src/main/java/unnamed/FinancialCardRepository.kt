/*
 * Keeps bank and credit cards in AppDatabase's financial card table. insert sets the bean's id to
 * the new row id, and deleteCard later uses that id to remove the row. queryCards reads the rows
 * of one type. No function here changes dispatcher, so callers choose the thread.
 */
package unnamed

import android.content.ContentValues
import com.telravio.privacy.db.AppDatabase
import com.telravio.privacy.db.table.FinancialCardInfoBean

/**
 * Saved bank and credit cards, in the order they were saved.
 */
object FinancialCardRepository {

    suspend fun insert(bean: FinancialCardInfoBean) {
        val values = ContentValues().apply {
            put("card_name", bean.cardName)
            put("card_number", bean.cardNumber)
            put("type", bean.type)
        }
        bean.id = AppDatabase.get().writableDatabase.insertOrThrow(AppDatabase.TABLE_FINANCIAL_CARD, null, values)
    }

    /**
     * type is a CardType.type value, such as 3 for BANK_CARD or 4 for CREDIT_CARD.
     */
    suspend fun queryCards(type: Int): List<FinancialCardInfoBean> =
        AppDatabase.get().rows(AppDatabase.TABLE_FINANCIAL_CARD, "type = ?", arrayOf(type.toString()), "id ASC") { c ->
            FinancialCardInfoBean(
                c.getString(c.getColumnIndexOrThrow("card_name")),
                c.getString(c.getColumnIndexOrThrow("card_number")),
                c.getInt(c.getColumnIndexOrThrow("type"))
            ).apply { id = c.getLong(c.getColumnIndexOrThrow("id")) }
        }

    suspend fun deleteCard(bean: FinancialCardInfoBean) {
        AppDatabase.get().deleteRow(AppDatabase.TABLE_FINANCIAL_CARD, bean.id)
    }
}
