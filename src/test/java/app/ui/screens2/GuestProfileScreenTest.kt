/*
 * Checks that the guest profile hands each tap to the matching callback and that the preferences
 * page writes the picked currency to AppPrefs.
 */
package app.ui.screens2

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The guest profile and its preferences page as the `guest` / `guest-prefs` routes call them (GuestProfileScreenKt). */
@RunWith(RobolectricTestRunner::class)
class GuestProfileScreenTest {
    @get:Rule val compose = ComposeHost()

    @Test fun guestProfileRoutesItsActions() {
        val opened = mutableListOf<String>()
        compose.setContent {
            // Each callback appends a label; the fourth takes a value and appends it unchanged, so
            // the Academy tap records "Academy".
            GuestProfileScreen({ opened += "back" }, { opened += "login" }, { opened += "support" }, { opened += it }, { opened += "prefs" })
        }
        compose.onNodeWithText("Get started").performClick()
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.onNodeWithText("Academy").performClick()
        compose.onNodeWithText("Support").performClick()
        // The list must equal the taps in order, so a tap that fires two callbacks, none, or the
        // wrong one fails here.
        assertEquals(listOf("login", "prefs", "Academy", "support"), opened)
    }

    @Test fun pickingACurrencyStoresIt() {
        // Seeding USD makes the page show that value, which is clicked before EUR is picked.
        AppPrefs.prefCurrency = "USD"
        compose.setContent { GuestPreferencesScreen {} }
        compose.onNodeWithText("USD").performClick()
        compose.onNodeWithText("EUR").performClick()
        // The choice must reach AppPrefs and also be shown on the page afterwards.
        assertEquals("EUR", AppPrefs.prefCurrency)
        compose.onNodeWithText("EUR").assertExists()
    }
}
