package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of a card list: `type` is the adapter view type (0 ad, 1 card) and `bean` the
 * FinancialCardInfoBean or NFCCardInfoBean it shows.
 */
data class CardItem(val type: Int, val bean: Any) : MultiItemEntity {
    /**
     * The adapter picks the row layout from this number, so it must be one of the adapter's view
     * types.
     */
    override val itemType: Int
        get() = type

    fun cardData(): Any = bean
}
