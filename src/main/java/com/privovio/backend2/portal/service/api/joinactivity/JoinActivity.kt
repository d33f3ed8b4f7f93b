package com.privovio.backend2.portal.service.api.joinactivity

import json.JsonName

/**
 * Join result; isSuccess is null when the response leaves it out.
 */
data class JoinActivity(
    /**
    Optional:
     */
    @JsonName("IsSuccess")
    val isSuccess: Boolean?
) {
    override fun toString(): String {
        return "JoinActivity(isSuccess=${isSuccess})"
    }
}
