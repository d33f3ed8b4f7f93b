/*
 * Acts as a function that fetches the ModuleContext from Koin through the given component on every
 * call.
 */
package com.privovio.loginlibrary.view.base

import android.content.ComponentCallbacks
import com.privovio.loginlibrary.module.async.ModuleContext
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves the [ModuleContext] from Koin for the given component. */
class AsyncModuleResolver(
    private val callbacks: ComponentCallbacks
) : () -> ModuleContext {
    /**
     * Both stay null, so lookup uses the default, unqualified definition with no parameters.
     */
    private val qualifier: Qualifier? = null
    private val parameters: ParametersDefinition? = null
    override operator fun invoke(): ModuleContext = callbacks.get(qualifier, parameters)
}
