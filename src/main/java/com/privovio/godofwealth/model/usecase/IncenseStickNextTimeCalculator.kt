/*
 * Returns the next incense stick time: the time read on the IO dispatcher plus the next-time
 * interval, in milliseconds. For example, read 1,000,000 plus 30,000 gives 1,030,000.
 */
package com.privovio.godofwealth.model.usecase

import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IncenseStickNextTimeCalculator(
    private val useCase: IncenseStickUseCase
) {

    suspend fun calculate(): Date {
        val nextTime = withContext(Dispatchers.IO) { IncenseStickTimeReader(useCase).read() }.time
        val setting = useCase.setting
        val interval = setting.getNextIncenseStickTimeInterval()
        return Date(nextTime + interval.toLong())
    }
}
