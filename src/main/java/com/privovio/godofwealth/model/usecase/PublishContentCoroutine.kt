/*
 * Forwards the content and published flag to the receiver's remote fetchWish call and returns its
 * result unchanged.
 */
package com.privovio.godofwealth.model.usecase

private class PublishContentCoroutine(
    private val receiver: WishUseCase,
    private val `$content`: String,
    private val `$isPublished`: Boolean
) {
    suspend operator fun invoke() = receiver.remoteSource.fetchWish(`$content`, `$isPublished`)
}
