/*
 * Gson parses this reply into a separate type with the same JSON keys and field types as
 * BecomeMemberResponseBody.
 */
package com.privovio.godofwealth.repository.god.remote.api.becomemember

import com.google.gson.annotations.SerializedName

data class BecomeMemberWithoutReceiptResponseBody (
    @SerializedName("data")
    val `data`: Data?
) {
    /**
     * All four fields are nullable, so keys absent from the JSON read as null.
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
