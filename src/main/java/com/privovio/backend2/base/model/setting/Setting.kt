package com.privovio.backend2.base.model.setting

import com.privovio.backend2.base.model.request.AccessToken
import com.privovio.backend2.base.model.request.IdentityToken

/**
 * The tokens of the signed-in member that the backend calls carry.
 */
interface Setting {
    val accessToken: AccessToken
    val identityToken: IdentityToken
}
