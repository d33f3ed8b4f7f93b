/*
 * Reads the current time in epoch milliseconds and hands it to scheduleWishAlarm as delayMills.
 */
package com.privovio.godofwealth.view.blessingceremony.wish

import com.privovio.godofwealth.model.usecase.WishUseCase
import java.util.Calendar

suspend fun fetchWishCoroutine(wishUseCase: WishUseCase) {
    val delayMills = Calendar.getInstance().timeInMillis
    wishUseCase.scheduleWishAlarm(delayMills)
}
