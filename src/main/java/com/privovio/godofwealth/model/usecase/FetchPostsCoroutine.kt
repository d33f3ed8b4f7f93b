/*
 * Wraps the receiver's remote fetchTemplate call for a cursor id as a suspend invokable object.
 */
package com.privovio.godofwealth.model.usecase

private class FetchPostsCoroutine(
    private val receiver: GodRemoteUseCase,
    private val `$basePostCursorId`: String
) {
    suspend operator fun invoke() = receiver.remoteService.fetchTemplate(`$basePostCursorId`)
}
