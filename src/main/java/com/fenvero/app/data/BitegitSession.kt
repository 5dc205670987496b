package com.fenvero.app.data

import android.content.Context
import org.json.JSONObject

/**
 * The signed-in session: the tokens and user of the last sign-in, kept in the app's "bitbuy"
 * preferences (BitegitApi's token store) so that they survive restarts. BitegitApi refreshes
 * the tokens on a 401 and reports every authenticated success or failure here.
 */
object BitegitSession {
    private const val K_USER = "user"
    // Consecutive auth failures that did not clear the session at once; this many sign out.
    private const val MAX_AUTH_FAILURES = 3

    private val prefs get() = BitegitApplication.instance.getSharedPreferences("bitbuy", Context.MODE_PRIVATE)
    private var authFailures = 0

    val accessToken: String? get() = BitegitApi.accessToken
    val refreshToken: String? get() = BitegitApi.refreshToken
    val user: BitegitApi.AuthUser? get() = prefs.getString(K_USER, null)?.let { BitegitApi.parseUser(JSONObject(it)) }

    fun isSignedIn(): Boolean = !accessToken.isNullOrBlank()

    fun setSession(result: BitegitApi.LoginResult) {
        val u = result.user
        val json = JSONObject().put("id", u.id).put("username", u.username).put("email", u.email)
            .put("firstName", u.firstName).put("country", u.country).put("role", u.role)
        prefs.edit().putString(K_USER, json.toString()).apply()
        updateTokens(result.accessToken, result.refreshToken)
        PushTokenSync.registerIfNeeded()
    }

    /** A null refresh token keeps the current one (the refresh reply carried none). */
    fun updateTokens(accessToken: String, refreshToken: String?) {
        BitegitApi.accessToken = accessToken
        if (refreshToken != null) BitegitApi.refreshToken = refreshToken
        authFailures = 0
    }

    fun clear() {
        authFailures = 0
        prefs.edit().remove("access_token").remove("refresh_token").remove(K_USER).apply()
    }

    /** A 401 that no refresh could mend; repeated ones end the session. */
    fun handleAuthFailure() {
        if (++authFailures >= MAX_AUTH_FAILURES) clear()
    }

    fun recordAuthSuccess() {
        authFailures = 0
    }
}
