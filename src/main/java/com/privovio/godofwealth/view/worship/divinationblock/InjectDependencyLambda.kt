/*
 * Resolves an AnimationLifecycleEventObserver from the Koin scope tied to the given component,
 * passing the caller's optional parameters. The lookup is by type only, so each call depends on
 * one matching definition in that scope.
 */
package com.privovio.godofwealth.view.worship.divinationblock

import android.content.ComponentCallbacks
import com.privovio.godofwealth.model.animation.AnimationLifecycleEventObserver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class InjectDependencyLambda(
    private val callbacks: ComponentCallbacks,
    private val parameters: ParametersDefinition?
    ) : () -> AnimationLifecycleEventObserver {
    /**
     * Always null, so the get call uses no qualifier.
     */
    private val qualifier: Qualifier? = null

    override fun invoke(): AnimationLifecycleEventObserver {
        return callbacks.getKoinScope().get(qualifier, parameters)
    }
}
