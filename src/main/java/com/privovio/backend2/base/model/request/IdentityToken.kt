/*
 * Reads member claims from the identity token. A three-part JWT has its middle part
 * Base64url-decoded as JSON, any other string is parsed as JSON directly, and anything unparsable
 * yields an empty object.
 */
package com.privovio.backend2.base.model.request

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * The identity token (a JWT) of the member; its payload claims name the member.
 * "{}" stands for no token.
 */
data class IdentityToken(val token: String = "{}") {
    val originContent: String
        get() = token

    /**
     * Parsed once on first use; the getters fall back to "" or false when a claim is absent or not
     * a primitive.
     */
    private val claims: JsonObject by lazy {
        runCatching {
            val parts = token.split(".")
            val json = if (parts.size == 3) {
                String(java.util.Base64.getUrlDecoder().decode(parts[1]), Charsets.UTF_8)
            } else {
                token
            }
            JsonParser.parseString(json).asJsonObject
        }.getOrDefault(JsonObject())
    }

    val memberId: String
        get() = claims.get("memberId")?.takeIf { it.isJsonPrimitive }?.asString ?: ""

    val memberGuid: String
        get() = claims.get("memberGuid")?.takeIf { it.isJsonPrimitive }?.asString ?: ""

    val isNewUser: Boolean
        get() = claims.get("isNewUser")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
}
