package com.privovio.backend2.mobileocean.service.api.updatechanneldescription

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError

import com.google.gson.annotations.SerializedName

/**
 * Response body for updating a channel description. (has error)
 *
 * @property isSuccess return true for success, other failed.
 */
data class UpdateChannelIdDescriptionResponseWithError(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean?
) : CMoneyError(), IWithError<UpdateChannelIdDescriptionResponse> {

    override fun toString(): String =
        "UpdateChannelIdDescriptionResponseWithError(isSuccess=$isSuccess)"

    /**
     * Carries only isSuccess over, keeping null as null, so the plain type shows the same value;
     * nothing from CMoneyError is copied.
     */
    override fun toRealResponse(): UpdateChannelIdDescriptionResponse {
        return UpdateChannelIdDescriptionResponse(isSuccess = isSuccess)
    }

}
