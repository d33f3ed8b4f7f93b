package com.privovio.backend2.ocean.service.api.getAnnouncements

/**
 * response body
 */
data class GetAnnouncementsResponse(
    val announcements: List<Announcements>? = null
)
