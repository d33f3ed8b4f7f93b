/*
 * Fetches the daily fortune for the given star through the use case's tutorial repository.
 */
package com.privovio.godofwealth.model.usecase

class FetchByStarCoroutine(private val useCase: WidgetTutorialUseCase,private val star:String) {

    suspend operator fun invoke() = useCase.tutorialRepository.fetchDailyFortune(star)

}
