/*
 * Builds a cold flow that counts down the verification timeout and the resend wait together in
 * one-second steps. It emits the starting state at once, then one state per tick until the timeout
 * reaches zero, so 300 s at 1 s ticks gives a collector 301 states. Once resend is enabled it
 * stays enabled, with its wait value frozen.
 */
package com.privovio.loginlibrary.view.bind.cellphone.verify.usecase

import countdown.CountdownState
import countdown.ResendState
import countdown.TimeoutState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 倒數計時
 *
 */
object CountdownTicker {
	
	fun ticks(): Flow<CountdownState> =
		flow {
			var remainingTimeoutMillis =
				CellphoneVerifyUseCase.verificationTimeoutMillis
			var remainingResendMillis =
				CellphoneVerifyUseCase.resendWaitMillis
			var lastState = CountdownState(
				timeout = TimeoutState(
					timeoutMillis = remainingTimeoutMillis
				),
				resend = ResendState(
					enabled = false,
					waitTimeMillis = remainingResendMillis
				)
			)
			emit(lastState)
			while (true) {
				if (remainingTimeoutMillis <= 0) {
					break
				}
				delay(CellphoneVerifyUseCase.tickIntervalMillis)
				remainingTimeoutMillis -=
					CellphoneVerifyUseCase.tickIntervalMillis
				remainingResendMillis -=
					CellphoneVerifyUseCase.tickIntervalMillis
				lastState = when (lastState.resend.enabled) {
					// 已可重新發送時沿用原本的重新發送狀態
					true -> CountdownState(
						timeout = TimeoutState(
							timeoutMillis = remainingTimeoutMillis
						),
						resend = lastState.resend
					)
					false -> {
						// After 120 ticks the wait reaches 0 and resend switches on.
						val enabled = remainingResendMillis <= 0
						CountdownState(
							timeout = TimeoutState(
								timeoutMillis = remainingTimeoutMillis
							),
							resend = ResendState(
								enabled = enabled,
								waitTimeMillis = remainingResendMillis
							)
						)
					}
				}
				emit(lastState)
			}
		}
}
