/*
 * Fills in the alert that confirms sending modified lucky numbers. Confirming takes one from the
 * stored remaining modification count. It then starts two coroutines on the view model's scope:
 * one saves the selection as 1-based number strings and publishes what the use case reads back,
 * and the other sends each picked number's count. The click handler does not wait for either
 * coroutine; it logs a send event and replaces the screen with a CutsceneFragment on the back
 * stack.
 */
package com.privovio.godofwealth.view.worship.lottery.modification

import androidx.lifecycle.viewModelScope
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.worship.lottery.CutsceneFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.event2.EventNames as ClickLogEvent
import com.privovio.godofwealth.model.usecase.saveLuckyNumberSet
import app.event2.SendButtonEvent
import alert.AlertBuilder

/**
 * Passed as a builder block: the alert calls invoke, and the fragment supplies the view model, its
 * selection and its fragment manager.
 */
internal class ConfirmAlertBuilder(private val fragment: ModificationFragment) : (AlertBuilder) -> Unit {

    override fun invoke(alert: AlertBuilder) {
        with(alert) {
            positiveButton(R.string.confirm_message) {
                with(fragment) {
                    with(viewModel) {
                        val winningSet = mutableSetOf<String>()
                        // 剩餘修改次數減一
                        val preferences = lotteryUseCase.prefs.prefs
                        // A missing key counts as 1, so the first confirmation stores 0.
                        val remainCount = preferences.getInt("modified_list_remain_count", 1) - 1
                        preferences.edit().putInt("modified_list_remain_count", remainCount).apply()
                        viewModelScope.launch {
                            selectedNumbers.forEach {
                                // Index 0 becomes "1", so the saved strings use the 1-based
                                // numbers rather than grid indices.
                                val number = it.inc().toString()
                                winningSet.add(number)
                            }
                            withContext(Dispatchers.IO) {
                                lotteryUseCase.saveLuckyNumberSet(winningSet)
                            }
                            // Runs only after the IO save returns, so the live set shows what the
                            // use case holds afterwards.
                            luckyNumbersLive.value = lotteryUseCase.getLuckyNumbers() as Set<String>
                        }
                        val luckyNumbers = mutableMapOf<String, Any>()
                        viewModelScope.launch {
                            selectedNumbers.forEach { int ->
                                val key = int.inc().toString()
                                // Counts come from winningMapExposed as it is when this loop runs;
                                // if the map is null, every number is sent as 1.
                                val luckyNumberCount =
                                    winningMapExposed.value?.get(key)
                                // A number already in the map has its count raised by one, e.g. 3
                                // becomes 4. A number not yet in the map is sent as 1, its first pick.
                                val addIfExist = luckyNumberCount?.inc()
                                when {
                                    addIfExist != null -> luckyNumbers[key] = addIfExist
                                    else -> luckyNumbers[key] = 1
                                }
                            }
                            lotteryUseCase.updateLuckyNumbers(luckyNumbers)
                        }
                        val sendEvent = ClickLogEvent(1)
                        sendEvent.setParameters(SendButtonEvent.CHANGE_SEND)
                        UserLogger.logEvent(sendEvent)
                        val cutsceneFragment = CutsceneFragment::class.java.newInstance()
                        cutsceneFragment.arguments = null
                        val transaction = parentFragmentManager.beginTransaction()
                        transaction.replace(R.id.frameLayout, cutsceneFragment)
                        // Adding the replace to the back stack lets back navigation from the
                        // cutscene return to this screen.
                        transaction.addToBackStack(null)
                        transaction.commit()
                    }
                }
            }
            // Cancelling leaves the remaining count and the saved numbers unchanged, since both
            // change only in the confirm handler.
            negativeButton(R.string.cancel_message) {
                it.dismiss()
            }
        }
    }
}
