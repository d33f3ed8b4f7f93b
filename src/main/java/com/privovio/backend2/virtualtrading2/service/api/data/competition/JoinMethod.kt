/*
 * Turns an integer join code into a singleton join method: 1 means joining freely and 2 means
 * joining after review.
 */
package com.privovio.backend2.virtualtrading2.service.api.data.competition

sealed class JoinMethod {
    // 自由加入
    object Freedom : JoinMethod()

    // 經審核後加入
    object Review : JoinMethod()

    companion object {
        fun valueOf(value: Int): JoinMethod? {
            return when (value) {
                1 -> Freedom
                2 -> Review
                else -> {
                    // Any other code gives null, so callers must handle it.
                    null
                }
            }
        }
    }
}
