/*
 * Holds the seek-sign screen state as one-shot LiveEvents for loading, errors, sign numbers and
 * the latest throw, plus a sticky MutableLiveData for the last result. It drives them from
 * ShareTextRepository. checkDailyReset clears the stored daily good-throw count when the MMdd date
 * changes, then fetches the default sign. determineBlockResult draws a random number to pick Good,
 * Bad or Tie, and on Tie updates preferences. isLoading becomes true when the fetch starts and is
 * cleared only through resetResult, which the failure path calls.
 */
package com.privovio.godofwealth.view.worship.seeksign

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privovio.godofwealth.model.LampOption
import com.privovio.godofwealth.model.data.divinationblock.BlockType
import com.privovio.godofwealth.model.data.seeksign.SeekSignBlockResult
import com.privovio.godofwealth.model.data.seeksign.SeekSignResult
import com.privovio.godofwealth.model.usecase.ShareTextRepository
import kotlinx.coroutines.launch
import signresult.SignNumberResult
import app.prefs2.SeekExplainStore
import app.ui.DisposableViewModel
import com.hadilq.liveevent.LiveEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.random.Random
import kotlin.random.nextInt

class SeekSignViewModel(
    val seekSignUseCase: ShareTextRepository,
    val prefs: SeekExplainStore
) : DisposableViewModel() {

    /**
     * LiveEvent hands each value once to observers, unlike the MutableLiveData below, which
     * replays its last value to new observers.
     */
    private val _loadingState = LiveEvent<LampOption>()
    internal val loadingStateSource: LiveEvent<LampOption> = _loadingState

    private val _errorEvent = LiveEvent<Throwable>()
    internal val errorEventSource: LiveEvent<Throwable> = _errorEvent

    private val _resultState = LiveEvent<SignNumberResult>()
    internal val resultStateSource: LiveEvent<SignNumberResult> = _resultState

    //紀錄目前最後的擲筊結果
    private val _lastSignResult = MutableLiveData<SeekSignResult>()
    internal val lastSignResultSource: MutableLiveData<SeekSignResult> = _lastSignResult

    /**
     * Read by IsNotLoadingPredicate and ShowSeekSignIfAbsent so that no second fetch starts while
     * one is in flight.
     */
    var isLoading = false

    //收到的擲筊結果
    private val _signResult = LiveEvent<SeekSignResult>()
    internal val signResultSource: LiveEvent<SeekSignResult> = _signResult

    internal val pendingEvent = LiveEvent<Unit>()

    /**
     * Seeds the sticky result with EMPTY so a first observer sees the hidden-image state.
     */
    init {
        _lastSignResult.value = SeekSignResult.EMPTY
        loadInitialSign()
    }

    fun loadInitialSign() {
        viewModelScope.launch {
        }
    }

    fun resetResult(){
        isLoading = false
        _lastSignResult.value = SeekSignResult.EMPTY
    }

    fun checkDailyReset() {
        val pattern = "MMdd"
        // Only month and day are compared, e.g. 3 March formats as 0303, so the same day a year
        // apart counts as unchanged.
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.TAIWAN)
        val date: String = simpleDateFormat.format(
            (Calendar
                .getInstance(Locale.TAIWAN)
                .clone() as Calendar).time
        )

        val last = prefs.prefs.getString("last_seek_good_time", "")!!
        if (last != date) {
            //{重置順卦擲出換次數}
            prefs.prefs.edit {
                putString("last_seek_good_time", date)
            }
            prefs.prefs.edit {
                putInt("today_Seek_good_count", 0)
            }
        }


        viewModelScope.launch {
            isLoading = true
            _loadingState.value = LampOption.DEFAULT
            // EMPTY is pushed before the fetch so observers show the hand prompt while waiting.
            _signResult.value = SeekSignResult.EMPTY
            val result = seekSignUseCase.fetchDefaultSign()
            _loadingState.value = LampOption.ALTERNATE
            // Success updates both the sticky last result and the one-shot event. Failure emits
            // the error and resets to EMPTY.
            result.fold(
                onSuccess = {
                    _lastSignResult.value = it
                    _signResult.value = it
                },
                onFailure = {
                    _errorEvent.value = it
                    resetResult()
                }
            )
        }
    }

    //取得籤號
    fun fetchSeekSign(hasAuth: Boolean) {
        // The fetched number is wrapped with hasAuth as its authorized flag; no loading state is
        // emitted for this fetch.
        viewModelScope.launch {
            val poemSigns = seekSignUseCase.fetchPoemSigns()
            poemSigns.number.also {
                if (hasAuth) {
                    _resultState.value =
                        SignNumberResult(it, true)
                }
                else {
                    _resultState.value =
                        SignNumberResult(it, false)
                }
            }
        }
    }


    fun determineBlockResult(): SeekSignBlockResult {
        val sharedPrefs = seekSignUseCase.preferences.prefs
        // MID_SCORE_RANGE is tested first, so where it overlaps HIGH_SCORE_RANGE the result is
        // Good. Any number in neither range is Tie.
        val number = Random(System.currentTimeMillis()).nextInt(ShareTextRepository.FULL_SCORE_RANGE)
        val current =
            when {
                number in ShareTextRepository.MID_SCORE_RANGE -> BlockType.Good
                number in ShareTextRepository.HIGH_SCORE_RANGE -> BlockType.Bad
                else -> {
                    val tempResult = sharedPrefs.getString(
                        "temp_seek_sign_last_result",
                        ""
                    )!!
                    // On Tie the temporary result is copied to seek_sign_last_result.
                    sharedPrefs.edit {
                        putString("seek_sign_last_result", tempResult)
                    }

                    // 當日順卦次數加一
                    val addGoodCount =
                        sharedPrefs.getInt("today_Seek_good_count", 0) + 1
                    sharedPrefs.edit { putInt("today_Seek_good_count", addGoodCount) }

                    BlockType.Tie
                }
            }
        return SeekSignBlockResult(current)
    }

}
