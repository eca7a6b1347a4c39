package unnamed

/**
 * One title and value row of the card detail screen.
 */
data class NFCDetailItem(val title: String, val content: String)
