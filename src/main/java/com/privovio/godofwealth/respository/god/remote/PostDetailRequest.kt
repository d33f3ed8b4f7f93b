package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.GetPostQuery
import com.privovio.godofwealth.PostDetailData
import kotlinx.coroutines.flow.f
import kotlinx.coroutines.flow.h
import logger.AppLogger

suspend fun GodRemoteRepository.fetchPost(postId: String): Result<PostDetailData> {
    return kotlin.runCatching {
        val result = w.a_2(session, GetPostQuery(postId)).d().h().f()
        AppLogger.d("hasErrors:" + result.hasErrors())
        result.hasErrors()
        // Null data throws here, and runCatching returns it as a failure, so callers never receive
        // null.
        return@runCatching result.data!!
    }
}
