package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.DeletePostData
import com.privovio.godofwealth.DeletePostMutation
import kotlinx.coroutines.flow.f
import kotlinx.coroutines.flow.h
import logger.AppLogger

suspend fun GodRemoteRepository.deletePost(postId: String): Result<Boolean> {
    return kotlin.runCatching {
        val result = w.a_2(session, DeletePostMutation(postId)).d().h().f()
        AppLogger.d("hasErrors:" + result.hasErrors())
        result.hasErrors()
        // A null deletePost field counts as false; only null data or a thrown exception produces a
        // failure.
        return@runCatching (result.data!! as DeletePostData).deletePost ?: false
    }
}
