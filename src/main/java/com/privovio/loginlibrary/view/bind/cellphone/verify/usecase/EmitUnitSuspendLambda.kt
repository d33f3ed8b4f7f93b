/*
 * Emits a single Unit into the given collector, usable as a flow builder block.
 */
package com.privovio.loginlibrary.view.bind.cellphone.verify.usecase

import kotlinx.coroutines.flow.FlowCollector

/**
 * 輸出Unit
 *
 */
object EmitUnitSuspendLambda {
	
	suspend operator fun invoke(collector: FlowCollector<Unit>) {
		collector.emit(Unit)
	}
}
