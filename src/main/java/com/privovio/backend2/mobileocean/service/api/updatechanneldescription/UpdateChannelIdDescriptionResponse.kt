package com.privovio.backend2.mobileocean.service.api.updatechanneldescription

import com.google.gson.annotations.SerializedName

/**
 * Response body for updating a channel description.
 *
 * @property isSuccess true for success, other failed.
 */
data class UpdateChannelIdDescriptionResponse(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean?
) {
    /**
     * A body without IsSuccess leaves isSuccess null here, not false.
     */
    override fun toString(): String =
        "UpdateChannelIdDescriptionResponse(isSuccess=$isSuccess)"
}
