/*
 * Increments the shared counter held in the Ref on every call, so the count persists across calls
 * and is visible to whoever holds it.
 */
package com.privovio.godofwealth.view.worship

import kotlin.jvm.internal.Ref

class DebugCounterHandler(
    private val debugCount: Ref.IntRef,
    private val worshipFragment: WorshipFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        with(debugCount) {
            if (++element == 9) {
                // The ninth tap has no further action
            }
        }
    }
}
