/*
 * Submits post content to one fixed group, never anonymously, through the create-article use
 * case's remote source cast to GodRemoteDataSource2, and returns its Result.
 */
package com.privovio.godofwealth.model.usecase

import com.apollographql.apollo3.api.Optional
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource2
import input.SubmitPostRequest

class SubmitForumPostAction(
    private val useCase: CreateArticleUseCase,
    private val content: String,
) {

    suspend fun submit(): Result<Any?> {
        // Both options are Present, so the request always sends these values instead of leaving
        // them out.
        val incognitoOption = Optional.Present(false)
        val groupOption = Optional.Present("609a18246e1b7ec20540014b")
        val request = SubmitPostRequest(
            groupId = groupOption,
            content = content,
            anonymously = incognitoOption,
        )
        return (useCase.remoteSource as GodRemoteDataSource2).submitRecord(request)
    }
}
