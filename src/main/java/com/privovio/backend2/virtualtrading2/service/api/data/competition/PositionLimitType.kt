/*
 * Decodes an integer position-limit type into a singleton case: 1 is a minimum stock holding rate,
 * and 2 is a cap on investment in any single stock.
 */
package com.privovio.backend2.virtualtrading2.service.api.data.competition

sealed class PositionLimitType {
    // 最低持股比率
    object MinimumStockRate : PositionLimitType()

    // 單一股票投資上限
    object SingleStockInvestmentLimit : PositionLimitType()

    companion object {
        fun valueOf(value: Int): PositionLimitType? {
            return when (value) {
                1 -> MinimumStockRate
                2 -> SingleStockInvestmentLimit
                else -> {
                    // Codes such as 0 or 3 give null.
                    null
                }
            }
        }
    }
}
