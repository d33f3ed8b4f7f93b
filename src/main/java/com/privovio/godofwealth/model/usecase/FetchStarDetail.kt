/*
 * Requests the daily fortune for one star sign from the tutorial repository and returns its Result
 * unchanged.
 */
package com.privovio.godofwealth.model.usecase

import com.privovio.godofwealth.repository.god.remote.api.fortune.GetFortuneResponseBody

class FetchStarDetail(
    private val useCase: WidgetTutorialUseCase,
    private val star: String
) {
    suspend operator fun invoke(): Result<GetFortuneResponseBody> {
        return useCase.tutorialRepository.fetchDailyFortune(star)
    }
}
