package com.privovio.godofwealth.model.usecase

class FetchStarDetail(
    private val useCase: FortuneUseCase,
    private val star: String
) {
    suspend operator fun invoke(): Result<DailyFortune> {
        // The Result from fetchDailyFortune is returned unchanged.
        return useCase.tutorialRepository.fetchDailyFortune(star)
    }
}
