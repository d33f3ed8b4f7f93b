package wish

/** One wish card: its text and when it was last updated, in epoch milliseconds. */
data class WishCardContent(val content: String, val updatedAt: Long)
