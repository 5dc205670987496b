package app.ui.screens2

import androidx.compose.runtime.Composable
import com.fenvero.app.data.BitegitApi

@Composable
fun ConfigScreenComposable(config: BitegitApi.AppConfig, onOpenTerms: () -> Unit, onOpenPrivacy: () -> Unit) {
    // Forwards the config and both callbacks unchanged to UpdateDialog.
    UpdateDialog(config, onOpenTerms, onOpenPrivacy)
}
