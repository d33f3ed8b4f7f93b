package com.privovio.godofwealth.view.blessingceremony.wish

import com.privovio.godofwealth.model.usecase.WishUseCase
import votive.VotiveScope
import java.util.Calendar

suspend fun fetchMyWishCoroutine(wishUseCase: WishUseCase) {
    // The current epoch milliseconds are passed as delayMills, with VotiveScope.MINE.
    val delayMills = Calendar.getInstance().timeInMillis
    wishUseCase.scheduleVotiveAlarm(delayMills, VotiveScope.MINE)
}
