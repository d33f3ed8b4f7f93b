/*
 * A function object that, on each call, resolves NotificationHelper from the given component's
 * Koin scope with no qualifier or parameters.
 */
package com.privovio.godofwealth.view.launch

import android.content.ComponentCallbacks
import com.privovio.godofwealth.model.notification.NotificationHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The opt-in is needed because getKoinScope is marked as Koin internal API.
 */
@OptIn(KoinInternalApi::class)
class NotificationHelperInjector(
    private val component: ComponentCallbacks,
) : () -> NotificationHelper {
    private val qualifier: Qualifier? = null
    private val parameters: ParametersDefinition? = null

    override fun invoke(): NotificationHelper =
        component.getKoinScope().get(NotificationHelper::class, qualifier, parameters)
}
