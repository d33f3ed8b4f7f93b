/*
 * Result of the phone existence check; result is nullable, so callers must handle an absent
 * answer.
 */
package com.privovio.backend2.profile.service.api.isphoneexists

data class IsPhoneExistResponse(
    val result: Boolean?
)
