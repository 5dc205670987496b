/*
 * Forwards the promo and both callbacks unchanged to PromoDialog under its parameter names.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import com.fenvero.app.data.BitegitApi

@Composable
fun PromoDialogWrapper(
    data: BitegitApi.AppPromo,
    onDismiss: () -> Unit,
    onCtaClick: () -> Unit,
) {
    PromoDialog(data, onCta = onCtaClick, onDismiss = onDismiss)
}
