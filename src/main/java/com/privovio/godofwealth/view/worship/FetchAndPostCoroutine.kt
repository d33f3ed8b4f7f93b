/*
 * Reads the count use case's fetchAll result, casts it to Boolean and posts it into mutableCount.
 */
package com.privovio.godofwealth.view.worship

suspend fun WorshipViewModel.fetchAndPost() {
    val liveData = this.mutableCount
    val useCase = countUseCase
    val data = useCase.fetchAll() as Boolean
    liveData.value = data
}
