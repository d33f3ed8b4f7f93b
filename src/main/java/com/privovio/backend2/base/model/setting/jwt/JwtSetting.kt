package com.privovio.backend2.base.model.setting.jwt

/**
 * The tokens the identity service issued, as raw JWT strings.
 */
interface JwtSetting {
    var accessToken: String
    var identityToken: String
    var refreshToken: String
}
