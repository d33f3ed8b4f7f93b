package com.privovio.backend2.base.model.setting

import backend.AppContext
import com.privovio.backend2.base.model.request.AccessToken
import com.privovio.backend2.base.model.request.IdentityToken

/**
 * The member's tokens as the app-wide AppContext holds them now.
 */
class DefaultSetting(private val appContext: AppContext) : Setting {
    override val accessToken: AccessToken get() = appContext.token
    override val identityToken: IdentityToken get() = appContext.identityToken
}
