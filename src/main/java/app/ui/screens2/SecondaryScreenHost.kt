package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The menu labels that open a screen through ScreenSwitchContent, by its kind. */
val screenSwitchKinds = mapOf(
    "Device management" to 0, "Google Authenticator" to 1, "Login alerts" to 3, "Manage Quick access" to 4,
    "More services" to 5, "Passkey" to 7, "Scan" to 9, "Settings" to 10, "Withdrawal settings" to 11,
    "Convert" to 27, "Transfer" to 28,
)

/** The menu labels that open a screen of their own through the "secondary:" route. */
val secondaryScreenLabels = screenSwitchKinds.keys + "Privacy & Data" + "Anti-phishing code"

/** Route "secondary:<label>": the screen for a menu label in [secondaryScreenLabels]; back closes it. */
@Composable
fun SecondaryScreenHost(label: String, onBack: () -> Unit) {
    val kind = screenSwitchKinds[label]
    when {
        kind != null -> ScreenSwitchContent(onBack, 0, kind).invoke(currentComposer, 0)
        label == "Privacy & Data" -> PrivacyDataScreen(onBack)
        label == "Anti-phishing code" -> AntiPhishingCodeScreen(onBack)
        else -> ComingSoonScreen(label, null, onBack)
    }
}
