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

    suspend fun queryAll(): List<NFCReadHistoryBean> {
        val list = mutableListOf<NFCReadHistoryBean>()
        AppDatabase.get().readableDatabase.query(
            AppDatabase.TABLE_HISTORY, null, null, null, null, null, "id DESC"
        ).use { c ->
            while (c.moveToNext()) {
                list.add(
                    NFCReadHistoryBean(
                        c.getString(c.getColumnIndexOrThrow("json")),
                        c.getLong(c.getColumnIndexOrThrow("timestamp"))
                    ).apply { id = c.getLong(c.getColumnIndexOrThrow("id")) }
                )
            }
        }
        return list
    }

    suspend fun deleteRecord(bean: NFCReadHistoryBean) {
        AppDatabase.get().writableDatabase.delete(
            AppDatabase.TABLE_HISTORY, "id = ?", arrayOf(bean.id.toString())
        )
    }
}
