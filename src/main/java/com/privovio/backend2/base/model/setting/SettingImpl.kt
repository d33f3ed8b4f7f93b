package com.privovio.backend2.base.model.setting

import backend.AppContext

/**
 * The member's tokens as the backend calls carry them, read from [appContext] on every access, so
 * a sign-in or sign-out is seen at once.
 */
class SettingImpl(private val appContext: AppContext) : Setting {
    override val accessToken get() = appContext.token
    override val identityToken get() = appContext.identityToken
}
