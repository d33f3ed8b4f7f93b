/*
 * Decodes an integer registration status into a singleton: 0 is pending review, 1 rejected and 2
 * approved.
 */
package com.privovio.backend2.virtualtrading2.service.api.data.competition

sealed class RegistrationStatus {
    // 審核中
    object Pending : RegistrationStatus()
    // 未通過
    object Rejected : RegistrationStatus()
    // 已通過
    object Approved : RegistrationStatus()
    // 未在錦標賽裡
    object None : RegistrationStatus()

    companion object {
        /**
         * Unlike the other mappers here, this never returns null; any other value, such as 3 or
         * -1, means not in the tournament.
         */
        fun valueOf(value: Int): RegistrationStatus {
            return when (value) {
                0 -> Pending
                1 -> Rejected
                2 -> Approved
                else -> None
            }
        }
    }
}
