package app.ui.screens2

import androidx.compose.runtime.Composable
import com.fenvero.app.data.BitegitApi

@Composable
fun ConfigScreenComposable(config: BitegitApi.AppConfig, onOpenTerms: () -> Unit, onOpenPrivacy: () -> Unit) {
    // Forwards the config and both link callbacks unchanged to updateDialog.
    updateDialog(config, onOpenTerms, onOpenPrivacy)
}
