/*
 * Returns when incense sticks stop being forbidden: the time read on the IO dispatcher plus the
 * forbidden interval, in milliseconds. For example, read 1,000,000 plus 60,000 gives 1,060,000.
 */
package com.privovio.godofwealth.model.usecase

import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IncenseStickForbiddenUntilCalculator(
    private val useCase: IncenseStickUseCase,
) {

    suspend fun calculate(): Date {
        val nextTime = withContext(Dispatchers.IO) { IncenseStickTimeReader(useCase).read() }.time
        val setting = useCase.setting
        val interval = setting.getIncenseStickForbiddenInterval()
        return Date(nextTime + interval.toLong())
    }
}
