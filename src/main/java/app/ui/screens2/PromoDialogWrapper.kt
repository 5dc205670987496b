package app.ui.screens2

import androidx.compose.runtime.Composable
import com.fenvero.app.data.BitegitApi

@Composable
fun PromoDialogWrapper(
    data: BitegitApi.AppPromo,
    onDismiss: () -> Unit,
    onCtaClick: () -> Unit,
) {
    // Arguments are positional, so the order must match PromoDialog's parameters.
    PromoDialog(data, onDismiss, onCtaClick)
}
