/*
 * Invoked as a function, it reads the Android context from the Koin scope and registers a
 * NormalMobileTokenService on a new NoOpServiceListener, with an AutoLoginCallback as the
 * service's api.
 */
package com.privovio.godofwealth.di

import callback.CallbackDefaults
import com.privovio.loginlibrary.module.AutoLoginCallback
import com.privovio.loginlibrary.module.NoOpServiceListener
import com.privovio.loginlibrary.module.service.mobileservice.normal.NormalMobileTokenService
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

class LoginInitializer(private val scope: Scope) : () -> Unit {
    override fun invoke() {
        // 註冊CMMobileService
        val context = scope.androidContext()
        NoOpServiceListener(
            context
        ).apply listener@{
            NormalMobileTokenService().apply {
                api = AutoLoginCallback(
                    context, CallbackDefaults.DEFAULT, crashReportDefinition
                )
                // The labelled this@listener passes the listener, not the token service that is
                // the inner receiver.
                register(this@listener)
            }
        }
    }
}
