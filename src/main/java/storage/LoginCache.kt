package storage

import backend.AppContext

/**
 * The signed-in member's cached identity: the content of the stored identity token, empty when
 * no member has signed in (or the token was cleared at logout).
 */
class LoginCache(private val appContext: AppContext) {
    fun getContent(): String = appContext.getIdentityToken().originContent.takeIf { it != "{}" } ?: ""
}
