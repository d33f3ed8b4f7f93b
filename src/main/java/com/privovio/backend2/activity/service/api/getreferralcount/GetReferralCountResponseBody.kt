/*
 * Response body whose nullable referralCount Gson matches by its own field name.
 */
package com.privovio.backend2.activity.service.api.getreferralcount

data class GetReferralCountResponseBody(

    val referralCount: Int?,
)
