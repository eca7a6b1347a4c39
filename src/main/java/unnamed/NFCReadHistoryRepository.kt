/*
 * Keeps card reads in AppDatabase's history table as a JSON text and a timestamp. insert sets the
 * bean's id to the new row id, which deleteRecord uses to remove that row.
 */
package unnamed

import android.content.ContentValues
import com.telravio.privacy.db.AppDatabase
import com.telravio.privacy.db.table.NFCReadHistoryBean

/**
 * The card read history, newest read first.
 */
object NFCReadHistoryRepository {

    suspend fun insert(bean: NFCReadHistoryBean) {
        val values = ContentValues().apply {
            put("json", bean.json)
            put("timestamp", bean.timestamp)
        }
        bean.id = AppDatabase.get().writableDatabase.insertOrThrow(AppDatabase.TABLE_HISTORY, null, values)
    }

    /**
     * No selection, so every row comes back; sorting by id descending puts the last inserted row
     * first, whatever its timestamp.
     */
    suspend fun queryAll(): List<NFCReadHistoryBean> =
        AppDatabase.get().rows(AppDatabase.TABLE_HISTORY, null, null, "id DESC") { c ->
            NFCReadHistoryBean(
                c.getString(c.getColumnIndexOrThrow("json")),
                c.getLong(c.getColumnIndexOrThrow("timestamp"))
            ).apply { id = c.getLong(c.getColumnIndexOrThrow("id")) }
        }

    suspend fun deleteRecord(bean: NFCReadHistoryBean) {
        AppDatabase.get().deleteRow(AppDatabase.TABLE_HISTORY, bean.id)
    }
}
