/*
 * Fetches the daily sentence through the use case's account repository.
 */
package com.privovio.godofwealth.model.usecase

class LoadDataCoroutine(private val useCase: WidgetTutorialUseCase) {

    suspend operator fun invoke() = useCase.accountRepository.fetchDailySentence()

}
