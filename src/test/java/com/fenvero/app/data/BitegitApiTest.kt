/*
 * Checks BitegitApi against StandInServer, which is started and stopped around each test. It
 * covers a sign-in stored in BitegitSession and in shared preferences, one refresh and retry on a
 * rejected access token, a cleared session when the refresh is refused as well, and error replies
 * turned into ApiError.
 */
package com.fenvero.app.data

import com.fenvero.app.signUpAndSignIn
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fenvero.app.data.BitegitApi.ApiError
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class BitegitApiTest {
    @Before fun startServer() { StandInServer.start() }

    @After fun stopServer() { StandInServer.stop() }

    private fun signIn(email: String): BitegitApi.LoginResult {
        return signUpAndSignIn(email)
    }

    @Test fun signingInStoresTheSession() {
        val result = signIn("ann@example.com")
        assertTrue(BitegitSession.isSignedIn())
        assertEquals("ann@example.com", BitegitSession.user?.email)
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("bitbuy", Context.MODE_PRIVATE)
        assertEquals(result.accessToken, prefs.getString("access_token", null))
        assertEquals(result.refreshToken, prefs.getString("refresh_token", null))
    }

    @Test fun a401RefreshesTheTokenOnceAndRetries() {
        val result = signIn("bob@example.com")
        // Replacing only the access token keeps the real refresh token. The 401 therefore makes
        // the client refresh once and repeat the call, and the new pair differs from both the
        // stale token and the one from sign-in.
        BitegitSession.updateTokens("stale-token", null)
        assertFalse(BitegitApi.securityStatus("stale-token").twoFactorEnabled)
        val fresh = BitegitSession.accessToken!!
        assertNotEquals("stale-token", fresh)
        assertNotEquals(result.refreshToken, BitegitSession.refreshToken)
        BitegitApi.securityStatus(fresh)
    }

    @Test fun aRefusedRefreshClearsTheSession() {
        signIn("cy@example.com")
        // With both tokens refused, the refresh fails as well: the 401 reaches the caller and the
        // session is dropped.
        BitegitSession.updateTokens("stale-token", "revoked-refresh-token")
        assertEquals(401, assertThrows(ApiError::class.java) { BitegitApi.securityStatus("stale-token") }.status)
        assertFalse(BitegitSession.isSignedIn())
        assertNull(BitegitSession.user)
    }

    @Test fun errorRepliesBecomeApiErrors() {
        val wrong = assertThrows(ApiError::class.java) { BitegitApi.login("nobody@example.com", "secret123", null) }
        assertEquals(401 to "Incorrect e-mail or password.", wrong.status to wrong.message)
        BitegitApi.sendSignupOtp("dee@example.com")
        // A second code request for the same address straight away is refused, and the message
        // quotes the wait that the reply carried.
        val again = assertThrows(ApiError::class.java) { BitegitApi.sendSignupOtp("dee@example.com") }
        assertEquals(429, again.status)
        assertEquals("Please wait ${again.retryAfterSeconds}s before requesting another code.", again.message)

        // A 429 without a message of its own gets the wait-time text.
        val bare = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // This server answers every path with 429 and a body holding only retryAfterSeconds, so
        // the client builds the text itself: 7 becomes "try again in 7s".
        bare.createContext("/") { ex ->
            val body = """{"retryAfterSeconds":7}""".toByteArray()
            ex.sendResponseHeaders(429, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        bare.start()
        try {
            // Binding port 0 let the system choose the port, so the URL is built from the address
            // the server actually got.
            System.setProperty("bitegit.api.url", "http://127.0.0.1:${bare.address.port}")
            val limited = assertThrows(ApiError::class.java) { BitegitApi.sendSignupOtp("eve@example.com") }
            assertEquals("Too many attempts. Please try again in 7s.", limited.message)
        } finally {
            bare.stop(0)
        }
    }
}
