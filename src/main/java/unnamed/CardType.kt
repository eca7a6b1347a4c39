package unnamed

/**
 * Kind of a saved card. `type` is the number stored in the database, so the values must not
 * change once cards are saved.
 */
enum class CardType(val type: Int) {
    /**
     * UNKNOW_CARD's -1 lies outside the stored range 0..6.
     */
    TRANSIT_CARD(0),
    ACCESS_CARD(1),
    LIFT_CARD(2),
    BANK_CARD(3),
    CREDIT_CARD(4),
    SUBWAY_CARD(5),
    OTHER_CARD(6),
    UNKNOW_CARD(-1)
}
