package app.ui.screens2

import androidx.compose.runtime.Composable
import app.ui.components.TransferScreen
import app.wallet.ConvertScreen

/** The menu labels that open a screen of their own through the "secondary:" route. */
val secondaryScreenLabels = setOf("Convert", "Transfer", "Privacy & Data")

/** Route "secondary:<label>": the screen for a menu label in [secondaryScreenLabels]; back closes it. */
@Composable
fun SecondaryScreenHost(label: String, onBack: () -> Unit) {
    when (label) {
        "Convert" -> ConvertScreen(onBack)
        "Transfer" -> TransferScreen(onBack)
        "Privacy & Data" -> PrivacyDataScreen(onBack)
        else -> ComingSoonScreen(label, null, onBack)
    }
}
