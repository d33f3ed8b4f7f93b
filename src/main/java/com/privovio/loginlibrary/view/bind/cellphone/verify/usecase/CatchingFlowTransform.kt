/*
 * Replaces an incoming Unit with a fresh countdown, emitting every CountdownTicker state into the
 * collector until that countdown ends.
 */
package com.privovio.loginlibrary.view.bind.cellphone.verify.usecase

import countdown.CountdownState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * 重新開始倒數計時並輸出至收集者
 *
 */
object CatchingFlowTransform {
	
	suspend operator fun invoke(
		collector: FlowCollector<CountdownState>,
		value: Unit
	) {
		collector.emitAll(CountdownTicker.ticks())
	}
}
