/*
 * Gson parses the announcements reply into this class alongside the CMoneyError fields;
 * toRealResponse passes the list on to GetAnnouncementsResponse.
 */
package com.privovio.backend2.ocean.service.api.getAnnouncements

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError
import com.google.gson.annotations.SerializedName

/**
 * respond body with error
 */
data class GetAnnouncementsWithError(
    @SerializedName("Announcements")
    val announcements: List<Announcements>
) : CMoneyError(),IWithError<GetAnnouncementsResponse> {
    /**
     * The list is passed as is; if the reply lacks Announcements, Gson can leave it null despite
     * the non-null type.
     */
    override fun toRealResponse(): GetAnnouncementsResponse {
        return GetAnnouncementsResponse(announcements)
    }
}
