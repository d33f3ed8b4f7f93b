/*
 * Loads the star's fortune and the quotation list at the same time. It then pairs today's and
 * tomorrow's fortunes with the quotation for each day of the year.
 */
package com.privovio.godofwealth.model.usecase

import fortune.model.FortuneData
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class FortuneDetailLoader(
    private val useCase: WidgetTutorialUseCase,
    private val star: String
) {
    suspend operator fun invoke(): Result<FortuneData> {
        return coroutineScope {
            val fetchResult = async { FetchByStarCoroutine(useCase, star).invoke() }
            val dataResult = async { LoadDataCoroutine(useCase).invoke() }
            // A failed fetch, rethrown by getOrThrow, or an out-of-range list index becomes a
            // failed Result here instead of propagating.
            runCatching {
                val result = fetchResult.await().getOrThrow()
                val quotationResult = dataResult.await().getOrThrow()
                val dayToday = Calendar.getInstance().apply { time = Date() }
                val dateToday = dayToday.get(Calendar.DAY_OF_YEAR)
                // apply changes the same Calendar, so dateToday must be read first. On 31 December
                // the next day is day 1 of the new year, which is index 0.
                val dayTomorrow = dayToday.apply { add(Calendar.DATE, 1) }
                val dateTomorrow = dayTomorrow.get(Calendar.DAY_OF_YEAR)
                FortuneData(
                    result.resBody.day,
                    result.resBody.tomorrow,
                    quotationResult.quotations[dateToday - 1],
                    quotationResult.quotations[dateTomorrow - 1]
                )
            }
        }
    }
}
