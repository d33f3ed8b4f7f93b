/*
 * Schedules the votive alarm through the wish use case, using the current epoch time in
 * milliseconds and the given wish type.
 */
package com.privovio.godofwealth.view.worship.wish

import section.Scope2
import java.util.Calendar

class RecordWishTimeAction(
    private val viewModel: WishViewModel,
    private val wishType: Scope2
) {

    suspend operator fun invoke() {

        val time = Calendar.getInstance().timeInMillis

        viewModel.wishUseCase.scheduleVotiveAlarm(
            time,
            wishType
        )
    }
}
