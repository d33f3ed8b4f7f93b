/*
 * Builds a LoginController for LoginLibraryMainActivity by pulling each of its collaborators from
 * Koin through the activity, then passing the activity itself in three constructor slots.
 */
package com.privovio.loginlibrary.view.base

import backend.AppContext
import com.privovio.loginlibrary.module.LoginController
import com.privovio.loginlibrary.module.provider.data.AuthorizationRepository
import com.privovio.loginlibrary.module.provider.data.DeviceIdentifier
import com.privovio.loginlibrary.module.provider.data.NotificationRepository
import com.privovio.loginlibrary.module.provider.data.TokenDataSource
import org.koin.android.ext.android.get

internal class MainViewModelFactory(
    private val activity: LoginLibraryMainActivity,
) : () -> LoginController {
    override fun invoke(): LoginController {
        // Each get resolves eagerly in this order, so any failure surfaces before the controller
        // is built.
        val appContext = activity.get<AppContext>()
        val deviceIdentifier = activity.get<DeviceIdentifier>()
        val notificationRepository = activity.get<NotificationRepository>()
        // A missing Koin definition throws here.
        val lastLoginRepository = activity.get<auth.LoginAuthProvider>()
        val tokenDataSource = activity.get<TokenDataSource>()
        val remoteDataSource = activity.get<com.privovio.loginlibrary.util.MemberProfileStore>()
        val authorizationRepository = activity.get<AuthorizationRepository>()
        // Argument order must match the constructor; the activity fills three of its roles, so it
        // has to satisfy each of those parameter types, and appContext, fetched first, goes last.
        return LoginController(
            activity,
            activity,
            deviceIdentifier,
            notificationRepository,
            lastLoginRepository,
            tokenDataSource,
            activity,
            remoteDataSource,
            authorizationRepository,
            appContext
        )
    }
}
