package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.GetMessagesQuery
import com.privovio.godofwealth.MessagesData
import kotlinx.coroutines.flow.f
import kotlinx.coroutines.flow.h
import logging.AppLogger

internal suspend fun GodRemoteDataSource2.wishesPageSuspend(count: Int, after: String): Result<MessagesData> {
    // Any exception, including the NullPointerException from a null data payload, becomes
    // Result.failure instead of propagating.
    return runCatching {
        val flow = w.a_2(session, GetMessagesQuery(count, after)).d()

        val r = flow.h().f()
        AppLogger.debug("hasErrors:" + r.hasErrors())
        r.hasErrors()
        r.data!!
    }
}
