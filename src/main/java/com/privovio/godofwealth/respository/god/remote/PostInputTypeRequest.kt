package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.CreateOrUpdatePostData
import com.privovio.godofwealth.CreatePostMutation
import input.SubmitPostRequest
import kotlinx.coroutines.flow.f
import kotlinx.coroutines.flow.h
import logger.AppLogger

suspend fun GodRemoteRepository.submitPost(postInputType: SubmitPostRequest): Result<CreateOrUpdatePostData> {
    return kotlin.runCatching {
        val result = w.a_2(session, CreatePostMutation(postInputType)).d().h().f()
        AppLogger.d("hasErrors:" + result.hasErrors())
        result.hasErrors()
        // A null data field throws NullPointerException here, which runCatching returns as a
        // failed Result rather than crashing.
        return@runCatching result.data!!
    }
}
