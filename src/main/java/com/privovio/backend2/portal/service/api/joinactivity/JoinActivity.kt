/*
 * Holds the parsed join-activity result; the IsSuccess flag may be absent and is then null.
 */
package com.privovio.backend2.portal.service.api.joinactivity

import com.google.gson.annotations.SerializedName

data class JoinActivity(
    /**
    Optional:
     */
    @SerializedName("IsSuccess")
    val isSuccess: Boolean?
) {
    override fun toString(): String {
        return "JoinActivity(isSuccess=${isSuccess})"
    }
}
