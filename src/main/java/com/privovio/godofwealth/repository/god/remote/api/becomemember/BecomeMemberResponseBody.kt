/*
 * Gson reads a JSON reply whose data object holds two Long times, an Int amount and a Boolean
 * member flag.
 */
package com.privovio.godofwealth.repository.god.remote.api.becomemember

import com.google.gson.annotations.SerializedName

data class BecomeMemberResponseBody(
    @SerializedName("data")
    val `data`: Data?
) {
    /**
     * Every field here and the data wrapper are nullable, so an absent JSON key reads as null.
     */
    data class Data(
        @SerializedName("available_casting_moon_blocks_time")
        val availableCastingMoonBlocksTime: Long?,
        @SerializedName("available_get_fortune_poem_time")
        val availableGetFortunePoemTime: Long?,
        @SerializedName("donated_amount")
        val donatedAmount: Int?,
        @SerializedName("is_paid_member")
        val isPaidMember: Boolean?
    )
}
