/*
 * Stand-in server, accounts: the exchange API's /auth/... (e-mail OTP sign-up, login with 2FA,
 * rotating refresh tokens, password reset, OAuth config and provider sign-in), /api/security/...
 * (2FA setup with RFC 6238 codes, recovery codes, anti-phishing code, login alerts, withdrawal
 * whitelist and its lock, sessions, activity), /api/referrals/... and /api/rewards.
 * Provider sign-in (Google, Apple, Telegram) can't be checked with the providers here: the stand-in
 * reads the e-mail or id from the token's claims without verifying a signature.
 */
package standin

import org.json.JSONArray
import org.json.JSONObject

private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

/**
 * The address is lowercased before it is validated and returned, so the sign-up and reset routes
 * look up and issue codes under one casing; an invalid address throws Fail with 400.
 */
private fun Call.email(): String = str("email").lowercase().also { if (!EMAIL.matches(it)) throw Fail(400, "Enter a valid e-mail address.") }

/**
 * A password needs at least eight characters, one of them a letter and one a digit: "abcdefg1"
 * passes, "abcdefgh" and "abc1" throw Fail with 400.
 */
private fun checkPassword(p: String) {
    if (p.length < 8 || !p.any { it.isLetter() } || !p.any { it.isDigit() })
        throw Fail(400, "Password must be at least 8 characters with letters and digits.")
}

/**
 * A null message is put as JSONObject.NULL because org.json drops a key whose value is null;
 * expiresIn is an integer division by 1000, so 90500 remaining gives 90.
 */
private fun loginReply(u: User, s: Session, message: String?): JSONObject = JSONObject()
    .put("message", message ?: JSONObject.NULL)
    .put("user", JSONObject().put("id", u.id).put("username", u.username).put("email", u.email).put("role", "user"))
    .put("accessToken", s.access).put("refreshToken", s.refresh)
    .put("expiresIn", (s.accessExpires - now()) / 1000)

private fun signIn(u: User, c: Call, message: String?): JSONObject {
    // This is read before newSession, so it reflects only sessions that existed for this user and
    // device before this login.
    val known = st.sessions.any { it.user === u && it.device == c.device }
    val s = st.newSession(u, c)
    u.log("login_success", c)
    if (!known && u.activity.size > 1) u.log("new_device_login", c)
    return loginReply(u, s, message)
}

internal fun securityJson(u: User): JSONObject = JSONObject().put("security", JSONObject()
    .put("twoFactorEnabled", u.twoFactor).put("recoveryCodesRemaining", u.recoveryCodes.size)
    .put("antiPhishingCode", u.antiPhishing).put("loginAlerts", u.loginAlerts)
    .put("withdrawalWhitelistOnly", u.whitelistOnly).put("withdrawalWhitelist", JSONArray(u.whitelist)))

/**
 * Clears the old codes first, so earlier codes stop matching; each of the eight codes keeps only
 * letters and digits, is padded with '7' and cut to 8 characters, so "AB3XY" becomes "AB3XY777".
 */
private fun newRecoveryCodes(u: User): JSONObject {
    u.recoveryCodes.clear()
    repeat(8) { u.recoveryCodes += randomToken(6).uppercase().filter { it.isLetterOrDigit() }.padEnd(8, '7').take(8) }
    return securityJson(u).put("recoveryCodes", JSONArray(u.recoveryCodes))
}

/** Claims of a JWT-shaped provider token (payload part, base64url JSON); the signature is not checked here. */
private fun claims(token: String, provider: String): JSONObject = try {
    // Takes the second dot-separated part of the token, strips trailing '=' and decodes it as
    // base64url JSON; a token with no dot, bad base64 or bad JSON throws, and the catch turns that
    // into Fail with 401.
    JSONObject(String(java.util.Base64.getUrlDecoder().decode(token.split('.')[1].trimEnd('=')), Charsets.UTF_8))
} catch (e: Exception) {
    throw Fail(401, "Invalid $provider sign-in token.")
}

private fun providerUser(email: String, c: Call): JSONObject {
    // An unknown e-mail creates an account with a random password and no referral, logging
    // signup_success only in that case; both paths then go through signIn.
    val u = st.userByEmail(email) ?: st.newUser(email, randomToken(), null).also { it.log("signup_success", c) }
    return signIn(u, c, null)
}

/**
 * Scans every user on each call, so counts and commissions are always computed from current state.
 */
private fun referees(u: User) = st.users.filter { it.referredBy == u.id }

private class Task(val id: String, val title: String, val subtitle: String, val amount: Double, val done: Boolean)

/**
 * Rebuilt on each call, so every done flag follows the user's current KYC state, deposits, orders,
 * converts, two-factor and referees.
 */
private fun tasks(u: User) = listOf(
    Task("kyc", "Verify your identity", "Complete KYC verification", 10.0, u.kycState == "VERIFIED"),
    Task("deposit", "Make your first deposit", "Any coin, any amount", 5.0, u.deposits.isNotEmpty()),
    Task("trade", "Make your first trade", "A spot order or a convert", 5.0, u.spotOrders.isNotEmpty() || u.converts > 0),
    Task("2fa", "Turn on two-factor", "Protect your account with an authenticator", 5.0, u.twoFactor),
    Task("invite", "Invite a friend", "A friend signs up with your code", 10.0, referees(u).isNotEmpty()),
)

private fun maskEmail(e: String) = e.take(1) + "***@" + e.substringAfter('@')

internal fun accountRoutes() {
    /**
     * Refuses an address that already has an account with 409 before issuing a sign-up code.
     */
    on("POST", "/auth/signup/send-otp") { c ->
        val email = c.email()
        if (st.userByEmail(email) != null) throw Fail(409, "An account with this e-mail already exists.")
        st.issueCode(email, "signup")
        JSONObject().put("message", "Verification code sent to $email")
    }
    on("POST", "/auth/register") { c ->
        val email = c.email()
        val password = c.str("password")
        if (st.userByEmail(email) != null) throw Fail(409, "An account with this e-mail already exists.")
        checkPassword(password)
        // The code is checked after the e-mail and password checks and before newUser, so a
        // failing code leaves no account behind.
        st.checkCode(email, "signup", c.opt("otpCode"))
        val u = st.newUser(email, password, c.opt("referral"))
        u.log("signup_success", c)
        loginReply(u, st.newSession(u, c), "Account created")
    }
    on("POST", "/auth/login") { c ->
        val u = st.userByEmail(c.str("email"))?.takeIf { it.password == c.str("password") }
            ?: throw Fail(401, "Incorrect e-mail or password.")
        val code = c.opt("totpCode")
        // A missing or rejected second factor answers with twoFactorRequired and no tokens, and no
        // session is created; the message tells which case occurred.
        if (u.twoFactor && (code == null || !u.checkSecondFactor(code))) {
            JSONObject().put("twoFactorRequired", true).put("message", if (code == null) "Enter your two-factor code." else "That two-factor code was not accepted.")
        } else signIn(u, c, null)
    }
    on("POST", "/auth/refresh") { c ->
        val s = st.sessions.firstOrNull { it.refresh == c.opt("refreshToken") && it.refreshExpires > now() }
            ?: throw Fail(401, "Session expired. Please sign in again.")
        // The session is rotated in place, so the refresh token just used no longer matches the
        // first lookup.
        s.rotate()
        JSONObject().put("accessToken", s.access).put("refreshToken", s.refresh)
    }
    on("POST", "/auth/logout") { c ->
        st.sessions.removeAll { it.access == c.token || it.previous == c.token }
        ok("Signed out")
    }
    on("POST", "/auth/forgot-password/send-otp") { c ->
        val email = c.email()
        // The reply is the same whether or not the address has an account.
        if (st.userByEmail(email) != null) st.issueCode(email, "reset")
        JSONObject().put("message", "If an account exists, a verification code has been sent.")
    }
    on("POST", "/auth/forgot-password/reset") { c ->
        val email = c.email()
        // An unknown address gets the same message as an expired code.
        val u = st.userByEmail(email) ?: throw Fail(400, "The verification code has expired. Request a new one.")
        val password = c.str("newPassword")
        checkPassword(password)
        st.checkCode(email, "reset", c.opt("otpCode"))
        u.password = password
        // After a reset every session of this user is removed, so each device must sign in again.
        st.sessions.removeAll { it.user === u }
        u.log("password_reset", c)
        JSONObject().put("message", "Password reset successful. Please login.")
    }
    on("GET", "/auth/oauth/config") {
        JSONObject().put("google", true).put("apple", true).put("telegram", true).put("telegramBotUsername", "exchange_standin_bot")
    }
    on("POST", "/auth/oauth/google") { c ->
        val email = claims(c.str("idToken"), "Google").optString("email").ifBlank { throw Fail(401, "The Google account has no e-mail.") }
        providerUser(email, c)
    }
    on("POST", "/auth/oauth/apple") { c ->
        val cl = claims(c.str("identityToken"), "Apple")
        providerUser(cl.optString("email").ifBlank { "apple-${cl.optString("sub").ifBlank { throw Fail(401, "Invalid Apple sign-in token.") }}@users.standin" }, c)
    }
    on("POST", "/auth/oauth/telegram") { c ->
        val age = now() / 1000 - (c.opt("auth_date")?.toLongOrNull() ?: 0)
        if (age > 86_400) throw Fail(401, "Telegram sign-in has expired. Try again.")
        providerUser("telegram-${c.str("id")}@users.standin", c)
    }
    on("POST", "/auth/gps-location") { c ->
        c.user().location = JSONObject(c.body.toString()).put("at", iso(now()))
        ok()
    }

    on("GET", "/api/security/status") { c -> securityJson(c.user()) }
    on("POST", "/api/security/2fa/setup") { c ->
        val u = c.user()
        if (u.twoFactor) throw Fail(409, "Two-factor is already enabled.")
        // The new secret is held as pending and only becomes the active secret once /2fa/enable
        // verifies a code against it.
        val secret = Totp.newSecret().also { u.pendingSecret = it }
        u.log("2fa_setup_started", c)
        JSONObject().put("secret", secret).put("otpauthUrl", "otpauth://totp/Exchange:${u.email}?secret=$secret&issuer=Exchange&digits=6&period=30")
    }
    on("POST", "/api/security/2fa/enable") { c ->
        val u = c.user()
        val secret = u.pendingSecret ?: throw Fail(400, "Start two-factor setup first.")
        if (!Totp.verify(secret, c.str("code"))) throw Fail(400, "That two-factor code was not accepted.")
        u.totpSecret = secret
        u.pendingSecret = null
        u.log("2fa_enabled", c)
        // The recovery codes are returned only in this reply and in regeneration replies;
        // securityJson itself reports only how many remain.
        newRecoveryCodes(u)
    }
    on("POST", "/api/security/2fa/disable") { c ->
        val u = c.user()
        if (!u.twoFactor) throw Fail(400, "Two-factor is not enabled.")
        // Uses checkSecondFactor, the same check as login, whereas recovery-code regeneration
        // below verifies only through Totp.verify with the active secret.
        if (!u.checkSecondFactor(c.str("code"))) throw Fail(403, "That two-factor code was not accepted.")
        u.totpSecret = null
        u.recoveryCodes.clear()
        u.log("2fa_disabled", c)
        securityJson(u)
    }
    on("POST", "/api/security/2fa/recovery-codes") { c ->
        val u = c.user()
        if (!u.twoFactor) throw Fail(400, "Two-factor is not enabled.")
        if (!Totp.verify(u.totpSecret!!, c.str("code"))) throw Fail(403, "That two-factor code was not accepted.")
        u.log("2fa_recovery_codes_regenerated", c)
        newRecoveryCodes(u)
    }
    on("POST", "/api/security/anti-phishing") { c ->
        val u = c.user()
        u.require2fa(c.opt("totp"))
        val code = c.str("code")
        if (!Regex("[A-Za-z0-9]{4,20}").matches(code)) throw Fail(400, "Use 4 to 20 letters or digits.")
        u.antiPhishing = code
        u.log("anti_phishing_code_updated", c)
        securityJson(u)
    }
    on("POST", "/api/security/login-alerts") { c ->
        val u = c.user()
        u.require2fa(c.opt("totp"))
        // A body without "enabled" keeps the current setting.
        u.loginAlerts = c.body.optBoolean("enabled", u.loginAlerts)
        u.log("login_alerts_toggled", c)
        securityJson(u)
    }
    on("POST", "/api/security/withdrawal-whitelist") { c ->
        val u = c.user()
        u.require2fa(c.opt("totp"))
        // The network is uppercased before the duplicate check, so "trx" and "TRX" count as the
        // same entry; the label defaults to the network.
        val network = c.str("network").uppercase()
        val address = c.str("address")
        checkAddress(network, address)
        if (u.whitelist.any { it.optString("address") == address && it.optString("network") == network }) throw Fail(409, "That address is already on the list.")
        u.whitelist += JSONObject().put("id", st.nextId("WL")).put("label", c.opt("label") ?: network).put("address", address).put("network", network).put("createdAt", iso(now()))
        u.log("withdrawal_whitelist_added", c)
        securityJson(u)
    }
    on("POST", "/api/security/withdrawal-whitelist/lock") { c ->
        val u = c.user()
        u.require2fa(c.opt("totp"))
        // A missing "enabled" reads as false and turns the lock off; enabling it with an empty
        // list throws Fail with 400.
        val enabled = c.body.optBoolean("enabled", false)
        if (enabled && u.whitelist.isEmpty()) throw Fail(400, "Add a withdrawal address first.")
        u.whitelistOnly = enabled
        u.log("withdrawal_whitelist_lock_toggled", c)
        securityJson(u)
    }
    on("DELETE", "/api/security/withdrawal-whitelist/{id}") { c ->
        val u = c.user()
        // The TOTP code comes from the query string here, since this is a DELETE route.
        u.require2fa(c.query["totp"])
        if (!u.whitelist.removeAll { it.optString("id") == c.arg(0) }) throw Fail(404, "Address not found.")
        // Removing the last address also clears the lock, so whitelistOnly is true only while the
        // list has entries.
        if (u.whitelist.isEmpty()) u.whitelistOnly = false
        u.log("withdrawal_whitelist_removed", c)
        securityJson(u)
    }
    on("GET", "/api/security/sessions") { c ->
        val me = c.session()
        // Lists only this user's sessions whose refresh token has not expired, marking the
        // caller's own by identity.
        JSONObject().put("sessions", JSONArray(st.sessions.filter { it.user === me.user && it.refreshExpires > now() }.map {
            JSONObject().put("id", it.id).put("current", it === me).put("device", it.device).put("ipAddress", it.ip)
                .put("signedInAt", iso(it.signedInAt)).put("lastActiveAt", iso(it.lastActive))
        }))
    }
    on("POST", "/api/security/sessions/signout-all") { c ->
        val me = c.session()
        // Keeps the calling session and removes every other session of the same user.
        st.sessions.removeAll { it.user === me.user && it !== me }
        me.user.log("sessions_signed_out_all", c)
        ok("Signed out of all other devices")
    }
    on("GET", "/api/security/activity") { c ->
        val limit = (c.query["limit"]?.toIntOrNull() ?: 20).coerceIn(1, 100)
        JSONObject().put("activity", JSONArray(c.user().activity.take(limit)))
    }

    on("GET", "/api/referrals/summary") { c ->
        val u = c.user()
        val refs = referees(u)
        JSONObject().put("code", u.referralCode).put("link", "${StandInServer.baseUrl}/register?ref=${u.referralCode}")
            .put("referredCount", refs.size).put("totalCommission", r8(refs.sumOf { it.commission }))
    }
    on("GET", "/api/referrals/list") { c ->
        JSONObject().put("referrals", JSONArray(referees(c.user()).map {
            JSONObject().put("email", maskEmail(it.email)).put("username", it.username).put("joinedAt", iso(it.createdAt)).put("commission", r8(it.commission))
        }))
    }
    on("GET", "/api/rewards") { c ->
        val u = c.user()
        val all = tasks(u)
        // claimedTotal counts every claimed task, while claimableTotal counts tasks that are done
        // but not yet claimed.
        JSONObject().put("claimedTotal", all.filter { it.id in u.claimed }.sumOf { it.amount })
            .put("claimableTotal", all.filter { it.done && it.id !in u.claimed }.sumOf { it.amount })
            .put("tasks", JSONArray(all.map {
                JSONObject().put("id", it.id).put("title", it.title).put("subtitle", it.subtitle).put("amount", it.amount)
                    .put("done", it.done).put("claimed", it.id in u.claimed)
            }))
    }
    on("POST", "/api/rewards/{id}/claim") { c ->
        val u = c.user()
        val task = tasks(u).firstOrNull { it.id == c.arg(0) } ?: throw Fail(404, "Reward not found.")
        if (!task.done) throw Fail(400, "Complete the task first.")
        // The add to the claimed set fails for a task already claimed, so a second claim throws
        // 409 before any credit is made.
        if (!u.claimed.add(task.id)) throw Fail(409, "Reward already claimed.")
        u.credit("USDT", task.amount)
        JSONObject().put("amount", task.amount).put("message", "${task.amount} USDT added to your wallet")
    }
}
