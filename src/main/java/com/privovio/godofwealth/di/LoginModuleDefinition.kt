/*
 * Builds the login module's AppContext. It makes a BackendComponent from two dependencies resolved
 * from the scope, fills in its backend settings, and wraps it in an AppContext, so each call makes
 * a new component.
 */
package com.privovio.godofwealth.di

import backend.AppContext
import backend.BackendComponent
import com.privovio.WuCaiShen.R
import com.privovio.backend2.base.model.setting.Platform
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Login Module 定義
 */
object LoginModuleDefinition : (Scope, ParametersHolder) -> AppContext {
    override fun invoke(Root: Scope, param: ParametersHolder): AppContext {
        // 建立 BackendComponent
        val component = BackendComponent(
            Root.get(),
            Root.get(),
        ).apply {
            // 填入appId跟ClientId
            backendSetting.appId = 27
            backendSetting.clientId = "YOUR_CLIENT_ID"
            backendSetting.platform = Platform.Android
            // The server domain comes from the application's cm_server_url string resource.
            backendSetting.domainUrl = Root.androidApplication().getString(R.string.cm_server_url)
            // Each new component starts logged out.
            isLoggedIn = false
        }

        // 建立AppContext
        return AppContext(
            component
        )
    }

}
