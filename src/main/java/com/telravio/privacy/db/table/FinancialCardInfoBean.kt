package com.telravio.privacy.db.table

/**
 * A saved bank or credit card: its name, number and CardType number.
 */
data class FinancialCardInfoBean(
    val cardName: String,
    val cardNumber: String,
    val type: Int
) {
    /** Row id, 0 until the row is inserted. */
    var id: Long = 0
}
