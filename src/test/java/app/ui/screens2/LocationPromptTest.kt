/*
 * Drives LocationPrompt under Robolectric and checks what reaches StandInServer's user record.
 * Setup starts the server, signs a user in, resets AppPrefs.locationAsked and feeds the
 * LocationManager shadow a network-provider fix before any prompt is composed. Each test then
 * either answers the runtime permission request by hand or grants it up front. It then polls the
 * server until the user's location field is filled.
 */
package app.ui.screens2

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.AppPrefs
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.signUpAndSignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import standin.st

/** The coarse location of a signed-in session through LocationPrompt (LocationPermissionRequest, LocationSync) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LocationPromptTest {
    @get:Rule val compose = ComposeHost()

    @Before fun start() {
        StandInServer.start()
        signUpAndSignIn("location@example.com")
        // Reset so the prompt treats this as a first visit. Both tests assert that the flag ends
        // up true.
        AppPrefs.locationAsked = false
        val manager = compose.activity.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // These latitude and longitude values are exactly what the first test expects the server
        // to store, within 1e-9.
        shadowOf(manager).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 18.52; longitude = 73.85; accuracy = 40f; time = System.currentTimeMillis()
        })
    }

    @After fun stop() {
        BitegitSession.clear()
        StandInServer.stop()
    }

    /**
     * Reads the location the server stored for the setup's user. single throws if that email
     * matches no user or more than one, and the result stays null until a sync has arrived.
     */
    private fun sentLocation() = st.users.single { it.email == "location@example.com" }.location

    @Test fun aGrantedRequestSendsTheLastKnownLocation() {
        compose.setContent { LocationPrompt() }
        compose.waitForIdle()
        // Robolectric records the permission request here instead of showing a dialog, so the test
        // can read its code and permission list.
        val request = shadowOf(compose.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())
        // Nothing may be sent before the user has answered.
        assertNull(sentLocation())
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // The result is delivered by hand with the request's own code and a granted entry for its
        // single permission.
        compose.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(AppPrefs.locationAsked)
        // The sync finishes asynchronously, so the test polls for up to 30 seconds.
        compose.waitUntil(30_000) { sentLocation() != null }
        assertEquals(18.52, sentLocation()!!.getDouble("lat"), 1e-9)
        assertEquals(73.85, sentLocation()!!.getDouble("lng"), 1e-9)
    }

    @Test fun anAlreadyGrantedPermissionSyncsWithoutAsking() {
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        compose.setContent { LocationPrompt() }
        compose.waitUntil(30_000) { sentLocation() != null }
        // Null means no permission request was made at all.
        assertNull(shadowOf(compose.activity).lastRequestedPermission)
        assertTrue(AppPrefs.locationAsked)
    }
}
