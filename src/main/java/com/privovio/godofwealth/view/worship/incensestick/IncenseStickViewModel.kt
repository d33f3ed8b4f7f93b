/*
 * Turns burner events from the screen into LiveData state for burning incense. Events enter
 * through sendEvent into eventSubject and are each logged and handled in a viewModelScope
 * coroutine. Click and shake events either burn a stick or, during cooldown, feed refreshSubject.
 * A reset during cooldown publishes an IncenseStickEnd summary. refreshSubject is throttled before
 * it recomputes hintState. At creation another coroutine publishes the first-incense flag and the
 * initial stick state.
 */
package com.privovio.godofwealth.view.worship.incensestick

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.incense.BurnerEvent
import app.incense.ClickEvent
import app.incense.IncenseBurnerState
import app.incense.ResetEvent
import app.incense.ShakeEvent
import app.incense.ToggleBurn
import app.ui.DisposableViewModel
import com.hadilq.liveevent.LiveEvent
import com.privovio.godofwealth.model.usecase.IncenseStickForbiddenUntilCalculator
import com.privovio.godofwealth.model.usecase.IncenseStickNextTimeCalculator
import com.privovio.godofwealth.model.usecase.IncenseStickUseCase
import com.privovio.godofwealth.view.worship.incensestick.data.FeverType
import com.privovio.godofwealth.view.worship.incensestick.data.IncenseStickEnd
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import logging.AppLogger

class IncenseStickViewModel(private val useCase: IncenseStickUseCase) : DisposableViewModel() {
    /**
     * One-shot stick state: false when the first-incense flag reads false, otherwise true only
     * once the cooldown has passed.
     */
    private val _stickState = LiveEvent<Boolean>()
    val stickState = _stickState

    private val _hintState = MutableLiveData<IncenseBurnerState>()
    val hintState = _hintState

    /**
     * Carries either ToggleBurn.INSTANCE after a burn or an IncenseStickEnd after a reset during
     * cooldown, so observers must check the type.
     */
    private val _mainState = LiveEvent<Any>()
    val mainState = _mainState

    private val eventSubject = PublishSubject.create<BurnerEvent>()

    /**
     * Fed only by performIncense, for cooldown events outside the stick.
     */
    private val refreshSubject = PublishSubject.create<BurnerEvent>()

    private val _firstIncenseFlag = LiveEvent<Boolean>()
    val firstIncenseFlag = _firstIncenseFlag

    init {
        viewModelScope.launch {
            // Runs after the constructor's caller has attached its observers: a LiveEvent drops a value set before.
            yield()
            // The flag is published before markFirstIncense runs, so observers see the value as it
            // was on entry.
            _firstIncenseFlag.value = useCase.preferences.showedFirst()
            val isFirst = useCase.preferences.showedFirst()
            if (isFirst) {
                useCase.preferences.markFirstIncense()
            }
            if (!isFirst) {
                _stickState.value = false
            } else {
                // isBeforeNextTime true means still cooling down, which makes hasIncense false.
                val hasIncense = !useCase.isBeforeNextTime()
                _stickState.value = hasIncense
            }
        }

        val disposable1 = eventSubject.subscribe { event ->
            AppLogger.log(event)
            // viewModelScope runs the suspending use-case calls on the main dispatcher, where
            // setting LiveData values is allowed, and ties them to the view model's lifetime.
            viewModelScope.launch {
                when (event) {
                    is ClickEvent -> {
                        performIncense(event, event.inIncenseStick)
                    }

                    is ShakeEvent -> {
                        performIncense(event, event.inIncenseStick)
                    }

                    is ResetEvent -> {
                        // A reset outside the cooldown does nothing, and only a reset while still
                        // before the next time builds the end summary.
                        val nextTime = useCase.isBeforeNextTime()
                        if (nextTime) {
                            val drawable = useCase.getIncenseBurnerIcon()
                            val forbiddenUntil = IncenseStickForbiddenUntilCalculator(useCase).calculate()
                            val nextTime = IncenseStickNextTimeCalculator(useCase).calculate()

                            // With a limit of 5, a count of 5 or 6 gives true and restarts the
                            // counter, while 4 gives false.
                            val showRate =
                                useCase.preferences.count() >= useCase.dialogLimit
                            if (showRate) {
                                useCase.preferences.resetCount()
                            }

                            // A stored true for is_lighted_up picks Rating, and false or a missing
                            // key picks LightUp.
                            val isRatingFever = useCase.storage.prefs.getBoolean("is_lighted_up", false)
                            val feverType = if (isRatingFever) {
                                FeverType.Rating
                            } else {
                                FeverType.LightUp
                            }

                            _mainState.value =
                                IncenseStickEnd(
                                    drawable,
                                    forbiddenUntil,
                                    nextTime,
                                    showRate,
                                    feverType
                                )
                        }
                    }
                }
            }
        }
        disposables.add(disposable1)

        val disposable2 = refreshSubject
            .throttleLatest(10, TimeUnit.SECONDS)
            .subscribe { event ->
                viewModelScope.launch {
                    val beforeNextTime = useCase.isBeforeNextTime()
                    val drawable = useCase.getIncenseBurnerIcon()
                    val nextTime = IncenseStickNextTimeCalculator(useCase).calculate()
                    _hintState.value = IncenseBurnerState(
                        false,
                        beforeNextTime,
                        drawable,
                        nextTime
                    )
                }
            }
        disposables.add(disposable2)
    }

    /**
     * Burns only when the cooldown has passed, refreshing the notification, emitting ToggleBurn
     * and counting the incense. During cooldown it only requests a hint refresh, and only for
     * events outside the stick.
     */
    private suspend fun performIncense(event: BurnerEvent, inIncenseStick: Boolean) {
        val check = useCase.isBeforeNextTime()
        if (check) {
            if (!inIncenseStick) {
                refreshSubject.onNext(event)
            }
        } else {
            useCase.refreshNotification()
            _mainState.value = ToggleBurn.INSTANCE
            AppLogger.debug("increaseIncense")
            useCase.preferences.increaseIncense()
        }
    }

    /**
     * Loads the burner state once (no hint toast): burning with its icon and next time while
     * still in the cooldown, otherwise ready to burn.
     */
    fun loadHintStateCoroutine() {
        viewModelScope.launch {
            _hintState.value = IncenseBurnerState(
                true,
                useCase.isBeforeNextTime(),
                useCase.getIncenseBurnerIcon(),
                IncenseStickNextTimeCalculator(useCase).calculate()
            )
        }
    }

    fun sendEvent(event: BurnerEvent) {
        eventSubject.onNext(event)
    }
}
