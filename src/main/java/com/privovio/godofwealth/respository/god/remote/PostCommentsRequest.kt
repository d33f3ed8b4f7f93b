package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.GetPostCommentQuery
import com.privovio.godofwealth.GetPostData
import kotlinx.coroutines.flow.f
import kotlinx.coroutines.flow.h
import logger.AppLogger

suspend fun GodRemoteRepository.fetchComments(
    postId: String,
    after: String,
    commentCount: Int
): Result<GetPostData> {
    return kotlin.runCatching {
        // The query takes commentCount, postId, after in that order, which differs from this
        // function's parameter order.
        val result = w.a_2(session, GetPostCommentQuery(commentCount, postId, after)).d().h().f()
        AppLogger.d("hasErrors:" + result.hasErrors())
        result.hasErrors()
        // Null data throws here and comes back as a failed Result.
        return@runCatching result.data!!
    }
}
