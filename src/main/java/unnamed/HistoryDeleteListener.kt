/*
 * Lets HistoryAdapter hand a tapped record's bean to its host for deletion.
 */
package unnamed

import com.telravio.privacy.db.table.NFCReadHistoryBean

interface HistoryDeleteListener {
    fun onDelete(bean: NFCReadHistoryBean)
}
