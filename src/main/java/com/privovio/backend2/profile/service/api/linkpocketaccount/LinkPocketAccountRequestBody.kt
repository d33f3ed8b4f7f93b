/*
 * Body that sends a list of pocket accounts in a single request, under the "Accounts" key.
 */
package com.privovio.backend2.profile.service.api.linkpocketaccount

import com.google.gson.annotations.SerializedName

internal data class LinkPocketAccountRequestBody(
    @SerializedName("Accounts")
    val accounts: List<Account>
) {

    /**
     * Each list entry is written with the keys "Bcid" and "AccountId", taken from the annotations
     * rather than the property names.
     */
    internal data class Account(
        @SerializedName("Bcid")
        val bicd: String,
        @SerializedName("AccountId")
        val accountId: String
    )
}
