/*
 * Join-status result produced by HasJoinedClubResponseWithError; isJoin may be null.
 */
package com.privovio.backend2.ocean.service.api.checkHasJoinedClub

data class HasJoinedClubComplete(
    /**
     * 是否有加入社團
     * true為有加入、false為沒有加入
     * */
    val isJoin: Boolean?,
)
