/*
 * Keeps the almanac screen's state as LiveData and loads it through CalendarRepository in
 * viewModelScope coroutines. refreshMonth records the viewing month, makes sure it and its two
 * neighbours are cached, and then reruns the stored query. checkQueryText searches only the
 * viewing month, so its results follow the last refreshMonth. fetchAlmanac loads the selected day,
 * and all of these paths report failures to the same errorEvent.
 */
package com.privovio.godofwealth.view.almanac

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import almanac.filter.FilterOptionsProvider
import app.prefs2.SeekExplainStore
import app.ui.DisposableViewModel
import com.hadilq.liveevent.LiveEvent
import com.privovio.godofwealth.model.Almanac
import com.privovio.godofwealth.model.LampOption
import com.privovio.godofwealth.model.LampOptionBase
import com.privovio.godofwealth.model.repository.CalendarRepository
import com.privovio.godofwealth.view.almanac.search.AlmanacDay
import kotlinx.coroutines.launch
import java.util.Calendar

class AlmanacViewModel(
    val seekExplainStore: SeekExplainStore,
    filterOptionsProvider: FilterOptionsProvider,
    private val calendarRepository: CalendarRepository,
) : DisposableViewModel() {

    /** 載入日曆 */
    private val loadState = MutableLiveData<LampOptionBase>()// 目前是否正在載入狀態
    val loadStateObservable: MutableLiveData<LampOptionBase> = loadState
    private val errorEvent = LiveEvent<Throwable>() // fetch data error
    val errorEventObservable: LiveEvent<Throwable> = errorEvent

    /** 搜尋日曆 */
    val filterItems = MutableLiveData<List<String>>() // 目前有的關鍵字列表
    private val searchResults = MutableLiveData<List<Calendar>>() // 目前有的相符的日期列表
    val searchResultsObservable: MutableLiveData<List<Calendar>> = searchResults

    /** 選取日期的黄歷資料*/
    val almanac = MutableLiveData<Almanac>()
    val almanacObservable: MutableLiveData<Almanac> = almanac

    /** 日曆資料*/
    val selectedDate: MutableLiveData<Calendar> = MutableLiveData()

    /** 選取日期*/
    val selectedDateObservable: MutableLiveData<Calendar> = selectedDate

    private val viewingMonth = MutableLiveData<Calendar>() // 目前日曆在顯示的月份

    private val searchHint = LiveEvent<Boolean>()
    val searchHintObservable: LiveEvent<Boolean> = searchHint

    private val searchQuery = MutableLiveData<String>()
    val searchQueryObservable: MutableLiveData<String> = searchQuery

    init {
        selectedDate.value = Calendar.getInstance() // 顯示在日曆上的日期 ( 預設為今天 )
        viewingMonth.value = Calendar.getInstance() // 日曆目前顯示的月份 ( 預設為本月 )
        // The hint flag starts from the stored preference and is true when no value was ever
        // saved.
        searchHint.value = seekExplainStore.prefs.getBoolean("is_almanac_show_search_hint", true)
        @Suppress("UNCHECKED_CAST")
        filterItems.value = filterOptionsProvider.provide() as List<String>
    }

    /**
     * 取得月資料並快取起來
     * @param calendar
     * @param showLoading 是否該顯示 loading. true:要顯示 loading icon
     */
    private suspend fun loadMonth(calendar: Calendar, showLoading: Boolean) {
        // A month that is already cached returns early and leaves loadState untouched.
        val isExisted = calendarRepository.isMonthCached(calendar)

        if (isExisted) return

        // DEFAULT shows the loading indicator and ALTERNATE hides it, so only the current month's
        // fetch shows a spinner.
        loadState.value = if (showLoading) LampOption.DEFAULT else LampOption.ALTERNATE

        val result = calendarRepository.fetchAndCacheMonth(calendar)

        // A failure goes to errorEvent, but loadState is still reset to ALTERNATE below, so the
        // indicator is hidden.
        if (result.isFailure) {
            val throwable = result.exceptionOrNull() ?: return
            errorEvent.value = throwable
        }

        loadState.value = LampOption.ALTERNATE
    }

    /**
     * 切換日曆顯示的月份，並載入當月與前後一個月的資料
     */
    fun refreshMonth(month: Calendar) {
        // The three loads run one after another in this coroutine, so the search at the end runs
        // after all of them have finished.
        viewModelScope.launch {
            // The viewing month is normalised to day 1. The current-month load below gets the
            // caller's Calendar unchanged.
            viewingMonth.value = Calendar.getInstance().apply {
                time = month.time
                set(Calendar.DAY_OF_MONTH, 1)
            }

            // 當月
            loadMonth(month, showLoading = true)

            // 下个月
            loadMonth(
                Calendar.getInstance().apply {
                    time = month.time
                    // The month is added before the day is set, so Calendar clamps first. From
                    // January 31, add gives February 28 or 29, and then the day becomes February
                    // 1.
                    add(Calendar.MONTH, 1)
                    set(Calendar.DAY_OF_MONTH, 1)
                },
                showLoading = false
            )

            // 前个月
            loadMonth(
                Calendar.getInstance().apply {
                    time = month.time
                    add(Calendar.MONTH, -1)
                    set(Calendar.DAY_OF_MONTH, 1)
                },
                showLoading = false
            )

            val query = searchQuery.value ?: ""
            checkQueryText(query)
        }
    }

    /**
     * 依搜尋文字找出目前顯示月份中相符的日期
     */
    fun checkQueryText(newQueryText: String) {
        viewModelScope.launch {
            // The query is stored before searching, so refreshMonth can replay it for a new month.
            searchQuery.value = newQueryText
            val text = newQueryText
            when {
                text.isEmpty() -> searchResults.value = emptyList()
                else -> {
                    // The keyword is the query without its first character. A one-character query
                    // gives an empty keyword.
                    val keyword = text.substring(1)
                    val calendar = viewingMonth.value ?: Calendar.getInstance()
                    val result = calendarRepository.getMonthEvents(keyword, calendar)

                    val almanacsFromDb = when {
                        result.isSuccess -> result.getOrThrow()
                        else -> {
                            val exception = result.exceptionOrNull() ?: return@launch
                            // On failure the match list is also cleared, so results from a
                            // previous search do not stay shown.
                            errorEvent.postValue(exception)
                            searchResults.postValue(emptyList())
                            return@launch
                        }
                    }

                    val dates = almanacsFromDb.map { almanac -> AlmanacDay(almanac as Almanac).getCalendar() }
                    searchResults.postValue(dates)
                }
            }
        }
    }

    /**
     * 取得指定日期的黄歷
     */
    fun fetchAlmanac(year: Int, month: Int, day: Int) {
        viewModelScope.launch {
            // The month argument is 1-based and is converted to Calendar's 0-based MONTH, so (y,
            // 3, 5) asks for March 5.
            val result = calendarRepository.getLunarDay(Calendar.getInstance().apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month - 1)
                set(Calendar.DAY_OF_MONTH, day)
            })

            // On failure the previous almanac value stays in place.
            val throwable = result.exceptionOrNull()
            if (throwable == null) {
                almanac.value = result.getOrThrow()
            } else {
                errorEvent.value = throwable
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        searchHint.value = false
    }
}
