package com.telravio.privacy.db.table

/**
 * A saved NFC card: its name, the read map as JSON, the tag id and the CardType number.
 */
data class NFCCardInfoBean(
    val cardName: String,
    val cardDetail: String,
    val cardId: String,
    val type: Int
) {
    /** Row id, 0 until the row is inserted. */
    var id: Long = 0
}
