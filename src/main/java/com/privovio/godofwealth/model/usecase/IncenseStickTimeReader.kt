/*
 * Returns the stored incense-stick time as a Date, or the epoch when nothing was saved.
 */
package com.privovio.godofwealth.model.usecase

import java.util.Date

class IncenseStickTimeReader(
    private val incenseUseCase: IncenseStickUseCase
) {
    suspend fun read(): Date = Date(
        incenseUseCase.storage.prefs.getLong(
            "incense_stick_time",
            0L
        )
    )
}
