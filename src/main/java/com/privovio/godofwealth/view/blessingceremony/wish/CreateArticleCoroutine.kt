/*
 * Sends the content through fetchNotice and logs the outcome. A success counts only when the
 * returned post id is present and non-empty, and it also records a CEREMONY user event; a failed
 * Result is logged as an error.
 */
package com.privovio.godofwealth.view.blessingceremony.wish

import com.privovio.godofwealth.model.usecase.GodRemoteUseCase
import com.privovio.godofwealth.model.userlog.UserLogger
import logging.AppLogger
import logtype.UserLogEvent

suspend fun createArticleCoroutine(fetchUseCase: GodRemoteUseCase, content: String) {
    fetchUseCase.fetchNotice(content)
        .onSuccess {
            val result = it
            result.createOrUpdatePost?.id?.takeIf {
                it.isNotEmpty()
            }?.let {
                    AppLogger.d("Create article success!")
                UserLogger.logDivinationEvent(UserLogEvent.CEREMONY)
            } ?: kotlin.run { AppLogger.d("Create article failed!") 
                            Unit}
        }.onFailure {
            AppLogger.e(it)
        }
}
