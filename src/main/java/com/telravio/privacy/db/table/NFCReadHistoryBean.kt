package com.telravio.privacy.db.table

/**
 * One card read: the read map as JSON and the read time in epoch milliseconds.
 */
data class NFCReadHistoryBean(val json: String, val timestamp: Long) {
    /** Row id, 0 until the row is inserted. */
    var id: Long = 0
}
