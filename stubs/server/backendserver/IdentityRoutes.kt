// Stands in for the maker's member services (identity provider, profile, common/cellphone, authorization,
// billing, push-notification statistics and the log upload), in memory. Paths are relative to
// BackendServer.baseUrl() (the app's cm_server_url). Errors: HTTP 400/401/404 with
// {"error":{"code":n,"message":".."}}. "Void" = empty 204 reply.
//
// identity
//  POST identity/token  form: grant_type, client_id, scope, client_secret, account, hashed_password, token,
//       provider, login_method, code, redirect_uri, refresh_token, code_verifier
//       grant_type password (account + hashed_password; hashed_password may be the sign-up password or its
//       MD5 / SHA-1 / SHA-256 hex), refresh_token (refresh_token), token-exchange (token; provider
//       absent/"firebase"/"guest" = guest sign-in, "facebook" / "google" = that provider's token)
//       -> {"access_token","refresh_token","id_token","token_type":"Bearer","expires_in":3600,"scope"}
//       id_token / access_token are JWT-shaped; payload claims: sub, memberId (string), isNewUser,
//       account, guestId, loginMethod, iat, exp (seconds)
//  GET  identity/token/latest  (Authorization: Bearer access) -> {"isLatest":bool,"isSuccess":bool}: true while
//       the token is the member's newest (a later sign-in of the same member supersedes it)
//  POST identity/revocation  form: client_id, client_secret, token, token_type_hint -> {"isSuccess":true}
// profile (JSON bodies, keys as the app's request classes declare)
//  POST profile/signup/cellphone {Cellphone} | profile/signup/email {Email}          -> Void, code sent
//  POST profile/signup/registrationcode/Get/sms {Code,Cellphone} | .../Get/email {Code,Email}
//                                                                          -> {"registrationCode"}
//  POST profile/signup/complete/cellphone {Cellphone,Code,Password} | .../complete/email {Email,Code,Password}
//       (Code = registration code or the code sent)                       -> {"account","password"}
//  POST profile/verification/sms {Cellphone} | profile/verification/email {Email}    -> Void, code sent
//  POST profile/verification/code/Check/sms {Cellphone,Code} | .../Check/email {Email,Code} -> Void / 400
//  POST profile/account/password/reset/sms {Code,Cellphone,NewPassword} | .../reset/email {Code,Email,NewPassword}
//  POST profile/cellphone/link {Code,Cellphone} (Bearer)                  -> Void (binds the phone)
//  POST profile/cellphone/exists {Cellphone}                              -> {"result":bool}
//  POST profile/guest/convert/sms {Cellphone,Code,Password} | .../convert/email {Email,Code,Password} (Bearer)
//  POST profile/account/password/change {OldPassword,NewPassword} (Bearer)
//  GET  policy/privacy | policy/service    -> the policy pages (HTML)
// common / cellphone (Bearer)
//  POST common/device/identification {any}   -> {"IsSuccess":true}
//  GET  common/member/profile                -> member profile (see profileOf)
//  GET  common/account/info                  -> {"Account","Cellphone","ContactEmail","FbMail","FbUrl",
//                                                "HasBindingAccount","HasUnverifiedContactEmail","RegisterTime"}
// authorization (Bearer)
//  GET  authorization/hasauth      -> {"hasAuth":bool,"isAuth":bool,"authExpTime":iso|null}
//  GET  authorization/expiredtime  -> {"expiredTime":iso|null,"expiredTimeMillis":long,"status":0|1 (1 = ended/none)}
// billing (Bearer); a receipt verifies only if a test paid it with BackendServer.payReceipt(token)
//  POST PurchaseService/IsPurchasable {any}        -> {"isPurchasable":true,"IsPurchasable":true}
//  POST PurchaseService/ProductInfo {ProductIds?}  -> [{"productId","name","price","priceMicros","currency","type","days"}]
//  POST PurchaseService/Google/VerifyOrderReceipt | VerifySubscriptReceipt | RecoveryOrderReceipt |
//       RecoverySubscriptReceipt {any body holding the purchase token}   -> Void, or 402 {"error":{"code":402}}
//       (a Recovery* body whose "Receipts" list is empty -> Void, nothing verified)
// notification (Bearer)
//  POST NotificationService/Statistics/arrived | NotificationService/Statistics/clicked
//       {Sn,Platform,DeviceToken,AppId,Title,Content,AnalyticsLabels,CreateTime}  -> Void
//  POST NotificationService/DeviceToken/member | NotificationService/DeviceToken/guest
//       {AppId,Platform,DeviceToken,Version}                                  -> Void
// log upload
//  POST logDataRecords {"cmlogs":[...]}  -> {"isSuccess":true,"count":n}
package backendserver

import com.google.gson.JsonElement
import java.security.MessageDigest
import java.time.Instant

object IdentityRoutes {
    private const val DAY = 24 * 3600 * 1000L

    /** login area: member id -> the access token of the member's newest sign-in. */
    private val latestAccess = java.util.concurrent.ConcurrentHashMap<Int, String>()

    fun register(s: BackendServer) {
        s.route("POST", "identity/token") { token(s, it) }
        s.route("GET", "identity/token/latest") { c ->
            // login area: a session is the latest while no newer sign-in of the same member replaced it
            val latest = c.member?.let { latestAccess[it.id] == c.headers["authorization"]?.removePrefix("Bearer ")?.trim() } == true
            s.ok(mapOf("isLatest" to latest, "isSuccess" to (c.member != null)))
        }
        s.route("POST", "identity/revocation") { c ->
            c.form["token"]?.let { s.refreshTokens.remove(it); s.accessTokens.remove(it) }
            c.headers["authorization"]?.removePrefix("Bearer ")?.trim()?.let { s.accessTokens.remove(it) }
            s.ok(mapOf("isSuccess" to true))
        }

        // ---- sign-up ----
        for ((kind, key) in listOf("cellphone" to "Cellphone", "email" to "Email")) {
            s.route("POST", "profile/signup/$kind") { c ->
                val account = c.str(key) ?: return@route s.error(400, 1, "$key missing")
                if (s.findByAccount(account) != null) return@route s.error(400, 3, "account exists")
                s.sendCode(account); s.noContent()
            }
            s.route("POST", "profile/signup/registrationcode/Get/${if (kind == "email") "email" else "sms"}") { c ->
                val account = c.str(key)
                // 3: a wrong code, as the visit-bind page's verifyRegisterCode reads it
                if (!s.checkCode(account, c.str("Code"))) return@route s.error(400, 3, "wrong verification code")
                val reg = s.randomToken(12)
                s.registrationCodes[s.normalize(account!!)] = reg
                s.ok(mapOf("registrationCode" to reg))
            }
            s.route("POST", "profile/signup/complete/$kind") { c ->
                val account = c.str(key) ?: return@route s.error(400, 1, "$key missing")
                val code = c.str("Code")
                val norm = s.normalize(account)
                if (code == null || (s.registrationCodes[norm] != code && s.codes[norm] != code))
                    return@route s.error(400, 2, "wrong registration code")
                if (s.findByAccount(account) != null) return@route s.error(400, 3, "account exists")
                val password = c.str("Password") ?: return@route s.error(400, 1, "Password missing")
                val m = s.newMember(account, password)
                if (kind == "email") m.email = norm else m.cellphone = norm
                s.registrationCodes.remove(norm); s.codes.remove(norm)
                s.ok(mapOf("account" to account, "password" to password))
            }
            // ---- verification codes, password reset ----
            s.route("POST", "profile/verification/${if (kind == "email") "email" else "sms"}") { c ->
                val account = c.str(key) ?: return@route s.error(400, 1, "$key missing")
                s.sendCode(account); s.noContent()
            }
            s.route("POST", "profile/verification/code/Check/${if (kind == "email") "email" else "sms"}") { c ->
                if (s.checkCode(c.str(key), c.str("Code"))) s.noContent() else s.error(400, 2, "wrong verification code")
            }
            s.route("POST", "profile/account/password/reset/${if (kind == "email") "email" else "sms"}") { c ->
                val account = c.str(key) ?: return@route s.error(400, 1, "$key missing")
                if (!s.checkCode(account, c.str("Code"))) return@route s.error(400, 2, "wrong verification code")
                val m = s.findByAccount(account) ?: return@route s.error(400, 6, "member not found")
                m.passwordHash = c.str("NewPassword"); s.codes.remove(s.normalize(account))
                s.noContent()
            }
            s.route("POST", "profile/guest/convert/${if (kind == "email") "email" else "sms"}") { c ->
                val m = c.member ?: return@route s.error(401, 401, "unauthorized")
                val account = c.str(key) ?: return@route s.error(400, 1, "$key missing")
                if (!s.checkCode(account, c.str("Code"))) return@route s.error(400, 2, "wrong verification code")
                if (s.findByAccount(account)?.let { it !== m } == true) return@route s.error(400, 3, "account exists")
                val norm = s.normalize(account)
                m.account = norm; m.passwordHash = c.str("Password"); m.guestId = null
                if (kind == "email") m.email = norm else m.cellphone = norm
                m.record("convertGuest", account); s.noContent()
            }
        }
        s.route("POST", "profile/cellphone/link") { c ->
            val m = c.member ?: return@route s.error(401, 401, "unauthorized")
            val phone = c.str("Cellphone")
            if (!s.checkCode(phone, c.str("Code"))) return@route s.error(400, 2, "wrong verification code")
            if (s.findByAccount(phone!!)?.let { it !== m } == true) return@route s.error(400, 3, "phone bound to another member")
            m.cellphone = s.normalize(phone); m.record("linkPhone", phone); s.noContent()
        }
        s.route("POST", "profile/cellphone/exists") { c -> s.ok(mapOf("result" to (c.str("Cellphone")?.let { s.findByAccount(it) } != null))) }
        s.route("POST", "profile/account/password/change") { c ->
            val m = c.member ?: return@route s.error(401, 401, "unauthorized")
            if (!passwordMatches(m.passwordHash, c.str("OldPassword"))) return@route s.error(400, 4, "wrong password")
            m.passwordHash = c.str("NewPassword"); s.noContent()
        }

        // ---- login area: the privacy and service policy pages the login pages show ----
        for (page in listOf("privacy", "service")) {
            s.route("GET", "policy/$page") {
                Reply(200, "<html><body><h1>${page.replaceFirstChar { it.uppercase() }} policy</h1></body></html>".toByteArray(), "text/html; charset=utf-8")
            }
        }

        // ---- common / cellphone ----
        s.route("POST", "common/device/identification") { c ->
            c.member?.record("device", c.json); s.ok(mapOf("IsSuccess" to true))
        }
        s.route("GET", "common/member/profile") { c -> c.member?.let { s.ok(profileOf(it)) } ?: s.error(401, 401, "unauthorized") }
        s.route("GET", "common/account/info") { c ->
            val m = c.member ?: return@route s.error(401, 401, "unauthorized")
            s.ok(mapOf("Account" to m.account, "Cellphone" to m.cellphone, "ContactEmail" to m.email, "FbMail" to null,
                "FbUrl" to null, "HasBindingAccount" to (m.account != null), "HasUnverifiedContactEmail" to false,
                "RegisterTime" to Instant.ofEpochMilli(m.registerTime).toString()))
        }

        // ---- authorization ----
        s.route("GET", "authorization/hasauth") { c ->
            val m = c.member ?: return@route s.error(401, 401, "unauthorized")
            val has = m.authExpiry > System.currentTimeMillis()
            s.ok(mapOf("hasAuth" to has, "isAuth" to has, "authExpTime" to if (has) Instant.ofEpochMilli(m.authExpiry).toString() else null))
        }
        s.route("GET", "authorization/expiredtime") { c ->
            val m = c.member ?: return@route s.error(401, 401, "unauthorized")
            s.ok(mapOf("expiredTime" to if (m.authExpiry > 0) Instant.ofEpochMilli(m.authExpiry).toString() else null,
                "expiredTimeMillis" to m.authExpiry,
                // pay7: status 1 when the authorization has ended or never began (PurchaseQueryCoroutine)
                "status" to if (m.authExpiry > System.currentTimeMillis()) 0 else 1))
        }

        // ---- billing ----
        s.route("POST", "PurchaseService/IsPurchasable") { c ->
            if (c.member == null) s.error(401, 401, "unauthorized") else s.ok(mapOf("isPurchasable" to true, "IsPurchasable" to true))
        }
        s.route("POST", "PurchaseService/ProductInfo") { c ->
            val wanted = c.json.entrySet().firstOrNull { it.value.isJsonArray }?.value?.asJsonArray?.map { it.asString }
            s.ok(products.filter { wanted.isNullOrEmpty() || it["productId"] in wanted })
        }
        for (kind in listOf("VerifyOrderReceipt", "VerifySubscriptReceipt", "RecoveryOrderReceipt", "RecoverySubscriptReceipt")) {
            s.route("POST", "PurchaseService/Google/$kind") { c ->
                val m = c.member ?: return@route s.error(401, 401, "unauthorized")
                // an order sync's recovery of no receipts has nothing to verify
                if (c.json.get("Receipts")?.takeIf { it.isJsonArray }?.asJsonArray?.size() == 0) return@route s.noContent()
                val receipt = strings(c.json).firstOrNull { it in s.paidReceipts }
                    ?: return@route s.error(402, 402, "receipt not paid")
                val days = if (kind.contains("Subscript")) 30 else 365
                m.paid = true
                m.authExpiry = maxOf(m.authExpiry, System.currentTimeMillis()) + days * DAY
                m.record(kind, receipt); s.noContent()
            }
        }

        // ---- notification statistics and device tokens ----
        for (p in listOf("Statistics/arrived", "Statistics/clicked", "DeviceToken/member", "DeviceToken/guest")) {
            s.route("POST", "NotificationService/$p") { c ->
                s.push.add(mapOf("event" to p, "memberId" to c.member?.id, "body" to s.gson.fromJson(c.json, Map::class.java)))
                s.noContent()
            }
        }

        // ---- log upload ----
        s.route("POST", "logDataRecords") { c ->
            val logs = c.json.getAsJsonArray("cmlogs") ?: return@route s.error(400, 1, "cmlogs missing")
            logs.forEach { s.logs.add(it) }
            s.ok(mapOf("isSuccess" to true, "count" to logs.size()))
        }
    }

    private val products = listOf(
        mapOf("productId" to "donate_small", "name" to "Donation", "price" to "30", "priceMicros" to 30_000_000L, "currency" to "TWD", "type" to "inapp", "days" to 0),
        mapOf("productId" to "donate_large", "name" to "Donation", "price" to "150", "priceMicros" to 150_000_000L, "currency" to "TWD", "type" to "inapp", "days" to 0),
        mapOf("productId" to "member_month", "name" to "Membership", "price" to "90", "priceMicros" to 90_000_000L, "currency" to "TWD", "type" to "subs", "days" to 30),
    )

    private fun strings(e: JsonElement): List<String> = when {
        e.isJsonPrimitive -> listOf(e.asString)
        e.isJsonArray -> e.asJsonArray.flatMap { strings(it) }
        e.isJsonObject -> e.asJsonObject.entrySet().flatMap { strings(it.value) }
        else -> emptyList()
    }

    private fun hex(alg: String, s: String) =
        MessageDigest.getInstance(alg).digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    fun passwordMatches(stored: String?, sent: String?): Boolean {
        if (stored == null || sent == null) return false
        return sent == stored || listOf("MD5", "SHA-1", "SHA-256").any { hex(it, stored).equals(sent, ignoreCase = true) }
    }

    fun profileOf(m: Member): Map<String, Any?> = mapOf(
        "memberPk" to m.id, "memberId" to m.id.toString(), "nickName" to m.nickName, "nickname" to m.nickName,
        "headImagePath" to m.headImage, "image" to m.headImage,
        "hasBindingLoginEmail" to (m.email != null), "loginEmail" to (m.email ?: ""),
        "hasUnverifiedContactEmail" to false, "contactEmail" to (m.email ?: ""),
        "hasBindFb" to false, "fbUrl" to "", "fbEmail" to null, "isUseFbImage" to false, "fbImagePath" to "",
        "hasBindingCellphone" to (m.cellphone != null), "cellphone" to (m.cellphone ?: ""),
        "registerTime" to Instant.ofEpochMilli(m.registerTime).toString(), "channelId" to m.id.toLong(), "channelImagePath" to null,
        "account" to mapOf("appleId" to null, "cellphone" to m.cellphone?.let { mapOf("code" to "+886", "number" to it) },
            "email" to m.email, "facebook" to null, "guestId" to m.guestId),
        "isPaidMember" to m.paid,
    )

    // ---- identity/token ----
    private fun token(s: BackendServer, c: Call): Reply {
        val f = c.form
        val member: Member = when (f["grant_type"]) {
            "password" -> {
                val m = f["account"]?.let { s.findByAccount(it) }
                if (m == null || !passwordMatches(m.passwordHash, f["hashed_password"]))
                    return Reply(400, s.gson.toJson(mapOf("error" to "invalid_grant", "error_description" to "wrong account or password",
                        "code" to 400, "message" to "wrong account or password")))
                m
            }
            "refresh_token" -> {
                val id = f["refresh_token"]?.let { s.refreshTokens.remove(it) }
                    ?: return Reply(400, s.gson.toJson(mapOf("error" to "invalid_grant", "error_description" to "unknown refresh token",
                        "code" to 400, "message" to "unknown refresh token")))
                s.members[id]!!.also { it.isNew = false }
            }
            "token-exchange" -> {
                val t = f["token"]?.takeIf { it.isNotEmpty() }
                    ?: return Reply(400, s.gson.toJson(mapOf("error" to "invalid_request", "error_description" to "token missing",
                        "code" to 400, "message" to "token missing")))
                val provider = f["provider"]?.lowercase() ?: "guest"
                // a JWT's subject names the same user across tokens; other tokens are taken as the id
                val subject = runCatching {
                    val payload = String(java.util.Base64.getUrlDecoder().decode(t.split('.')[1]))
                    s.gson.fromJson(payload, Map::class.java)["sub"]?.toString()
                }.getOrNull() ?: t
                val key = "$provider:$subject"
                s.members.values.firstOrNull { it.guestId == key }?.also { it.isNew = false }
                    ?: s.newMember(null, null).also { it.guestId = key }
            }
            else -> return Reply(400, s.gson.toJson(mapOf("error" to "unsupported_grant_type", "code" to 400,
                "message" to "unsupported grant type ${f["grant_type"]}")))
        }
        val now = System.currentTimeMillis() / 1000
        val claims = mapOf("sub" to member.id.toString(), "memberId" to member.id.toString(), "isNewUser" to member.isNew,
            "account" to member.account, "guestId" to member.guestId, "loginMethod" to f["login_method"],
            "iat" to now, "exp" to now + 3600, "jti" to s.randomToken(8))
        member.isNew = false
        val access = s.jwt(claims + ("scope" to (f["scope"] ?: "api member_center")))
        val refresh = s.randomToken(32)
        s.accessTokens[access] = member.id
        latestAccess[member.id] = access
        s.refreshTokens[refresh] = member.id
        member.record("login", f["grant_type"])
        return s.ok(mapOf("access_token" to access, "refresh_token" to refresh, "id_token" to s.jwt(claims),
            "token_type" to "Bearer", "expires_in" to 3600, "scope" to (f["scope"] ?: "api member_center")))
    }
}
