package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.DeleteCommentData
import com.privovio.godofwealth.DeleteCommentMutation
import kotlinx.coroutines.flow.f
import kotlinx.coroutines.flow.h
import logger.AppLogger

suspend fun GodRemoteRepository.deleteComment(commentId: String): Result<Boolean> {
    return kotlin.runCatching {
        val result = w.a_2(session, DeleteCommentMutation(commentId)).d().h().f()
        AppLogger.d("hasErrors:" + result.hasErrors())
        result.hasErrors()
        // Null data becomes a failure through runCatching, but a null deleteComment flag is
        // reported as false, not failure.
        return@runCatching (result.data!! as DeleteCommentData).deleteComment ?: false
    }
}
