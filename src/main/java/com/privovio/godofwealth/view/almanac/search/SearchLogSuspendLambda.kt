package com.privovio.godofwealth.view.almanac.search

import analytics.AnalyticsEvent
import com.privovio.godofwealth.model.userlog.UserLogger
import eventparams.AlmanacHashTagSearchEvent

/** Runs the search, logs the searched text and switches to the result mode. */
suspend fun SearchFragment.logSearch() {
    // Logging and the mode switch happen only after search() returns. A null almanac is logged as
    // empty text.
    almanacSearchViewModel.search()

    val str = almanacSearchViewModel.almanac.value ?: ""
    val event = AnalyticsEvent(17)
    event.setParameters(AlmanacHashTagSearchEvent(str))
    UserLogger.log(event)
    // postValue allows calling from any thread; SearchActivity closes once it sees RESULT.
    searchModeViewModel.mutableMode.postValue(SearchMode.RESULT)
}
