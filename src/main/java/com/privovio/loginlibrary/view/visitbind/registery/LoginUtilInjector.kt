/*
 * Fetches LoginPreferences from the Koin scope of the given component each time it is invoked. It
 * passes no qualifier and no parameters, so it gets whatever that scope's default definition
 * yields.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.privovio.loginlibrary.view.visitbind.registery

import android.content.ComponentCallbacks
import com.privovio.loginlibrary.util.LoginPreferences
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Injects [LoginPreferences] from the Koin scope of [thisInject].
 */
class LoginUtilInjector(private val thisInject: ComponentCallbacks) : () -> LoginPreferences {

    private val qualifier: Qualifier? = null
    private val parameters: ParametersDefinition? = null

    override fun invoke(): LoginPreferences {
        return thisInject.getKoinScope().get(LoginPreferences::class, qualifier, parameters)
    }
}
