/*
 * Looks up the share text for the current poem sign's number and publishes it to the title stream,
 * throwing if the lookup fails.
 */
package com.privovio.godofwealth.view.worship.seeksign.classical

internal suspend fun ClassicalSeekSignViewModel.loadShareText() {
    val poem = shareUseCase.fetchPoemSigns()
    val explainView = shareUseCase.getShareTextByNumber(poem.number).getOrThrow()
    mutableTitle.value = explainView
}
