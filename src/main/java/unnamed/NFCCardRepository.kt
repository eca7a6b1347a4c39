/*
 * Keeps NFC cards in AppDatabase's NFC card table, with the same insert and delete by row id as
 * the financial card store. Both lookups go through query and read. A column renamed in the table
 * must therefore change in read and insert together.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import com.telravio.privacy.db.AppDatabase
import com.telravio.privacy.db.table.NFCCardInfoBean

/**
 * Saved NFC cards (transit, access, lift, subway), in the order they were saved.
 */
object NFCCardRepository {

    suspend fun insert(bean: NFCCardInfoBean) {
        val values = ContentValues().apply {
            put("card_name", bean.cardName)
            put("card_detail", bean.cardDetail)
            put("card_id", bean.cardId)
            put("type", bean.type)
        }
        bean.id = AppDatabase.get().writableDatabase.insertOrThrow(AppDatabase.TABLE_NFC_CARD, null, values)
    }

    suspend fun queryCards(type: Int): List<NFCCardInfoBean> =
        query("type = ?", arrayOf(type.toString()))

    /**
     * Matches card_id exactly, so the id must be given in its stored form, such as the upper-case
     * hex 1F00 that NfcReader.readIntent builds.
     */
    suspend fun findByCardId(cardId: String): List<NFCCardInfoBean> =
        query("card_id = ?", arrayOf(cardId))

    suspend fun deleteCard(bean: NFCCardInfoBean) {
        AppDatabase.get().deleteRow(AppDatabase.TABLE_NFC_CARD, bean.id)
    }

    /**
     * selection is a SQL where clause with ? placeholders, and args must fill those placeholders
     * one for one.
     */
    private fun query(selection: String, args: Array<String>): List<NFCCardInfoBean> =
        AppDatabase.get().rows(AppDatabase.TABLE_NFC_CARD, selection, args, "id ASC", ::read)

    private fun read(c: Cursor) = NFCCardInfoBean(
        c.getString(c.getColumnIndexOrThrow("card_name")),
        c.getString(c.getColumnIndexOrThrow("card_detail")),
        c.getString(c.getColumnIndexOrThrow("card_id")),
        c.getInt(c.getColumnIndexOrThrow("type"))
    ).apply { id = c.getLong(c.getColumnIndexOrThrow("id")) }
}
