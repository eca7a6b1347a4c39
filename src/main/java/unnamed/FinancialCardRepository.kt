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

    suspend fun queryCards(type: Int): List<FinancialCardInfoBean> {
        val list = mutableListOf<FinancialCardInfoBean>()
        AppDatabase.get().readableDatabase.query(
            AppDatabase.TABLE_FINANCIAL_CARD, null, "type = ?", arrayOf(type.toString()),
            null, null, "id ASC"
        ).use { c ->
            while (c.moveToNext()) {
                list.add(
                    FinancialCardInfoBean(
                        c.getString(c.getColumnIndexOrThrow("card_name")),
                        c.getString(c.getColumnIndexOrThrow("card_number")),
                        c.getInt(c.getColumnIndexOrThrow("type"))
                    ).apply { id = c.getLong(c.getColumnIndexOrThrow("id")) }
                )
            }
        }
        return list
    }

    suspend fun deleteCard(bean: FinancialCardInfoBean) {
        AppDatabase.get().writableDatabase.delete(
            AppDatabase.TABLE_FINANCIAL_CARD, "id = ?", arrayOf(bean.id.toString())
        )
    }
}
