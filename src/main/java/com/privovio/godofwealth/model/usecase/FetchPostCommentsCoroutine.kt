/*
 * Each call passes the base cursor, the comment cursor and the shared page size to the remote
 * API's submitReport.
 */
package com.privovio.godofwealth.model.usecase

class FetchPostCommentsCoroutine(
    private val useCase: GodRemoteUseCase,
    private val basePostCursorId: String,
    private val commentCursorId: String
) {

    suspend operator fun invoke() = useCase.remoteApi.submitReport(
        baseCursorId = basePostCursorId,
        pageSize = GodRemoteUseCase.pageSize,
        cursorId = commentCursorId
    )

}
