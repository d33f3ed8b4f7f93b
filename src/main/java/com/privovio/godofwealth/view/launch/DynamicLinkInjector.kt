/*
 * A function object that, on each call, looks up DynamicLinkConfig in the given component's Koin
 * scope with no qualifier or parameters.
 */
package com.privovio.godofwealth.view.launch

import android.content.ComponentCallbacks
import com.privovio.godofwealth.model.dynamiclink.DynamicLinkConfig
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The opt-in is required because getKoinScope is Koin internal API.
 */
@OptIn(KoinInternalApi::class)
class DynamicLinkInjector(
    private val component: ComponentCallbacks,
) : () -> DynamicLinkConfig {
    private val qualifier: Qualifier? = null
    private val parameters: ParametersDefinition? = null

    override fun invoke(): DynamicLinkConfig =
        component.getKoinScope().get(DynamicLinkConfig::class, qualifier, parameters)
}
