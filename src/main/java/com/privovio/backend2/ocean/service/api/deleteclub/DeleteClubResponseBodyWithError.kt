/*
 * Gson parses the delete-club reply into this class, which also carries the CMoneyError fields;
 * toRealResponse then copies only IsSuccess into a plain DeleteClubResponseBody, leaving the error
 * part behind.
 */
package com.privovio.backend2.ocean.service.api.deleteclub

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError
import com.google.gson.annotations.SerializedName

/**
 * return from server of withError
 */
class DeleteClubResponseBodyWithError(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean?
) : CMoneyError(),
    IWithError<DeleteClubResponseBody> {
    /**
     * A null IsSuccess stays null in the result, so callers see the same three states the server
     * sent.
     */
    override fun toRealResponse(): DeleteClubResponseBody {
        return DeleteClubResponseBody(isSuccess = isSuccess)
    }
}
