package com.privovio.godofwealth.view.blessingceremony.wish

import com.privovio.godofwealth.model.usecase.WishUseCase
import section.Scope2
import java.util.Calendar

suspend fun fetchMyWishCoroutine(wishUseCase: WishUseCase) {
    // The current epoch milliseconds are passed as delayMills, with Scope2.MINE.
    val delayMills = Calendar.getInstance().timeInMillis
    wishUseCase.scheduleVotiveAlarm(delayMills, Scope2.MINE)
}
