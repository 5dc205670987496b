/*
 * Shows a bold "Min" placeholder with the minimum amount while the shared amount text is empty,
 * then always renders the wrapped inner content after it.
 */
package app.ui.p2p

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

private class AmountHintContent(
    private val minAmount: Double,
    private val amountText: MutableState<String>
) {

    @Composable
    operator fun invoke(inner: @Composable () -> Unit) {
        // Any typed character hides the hint. minAmount is truncated by toLong, so 99.9 is
        // formatted as 99.
        if (amountText.value.length == 0) {
            Text(
                text = "Min " + formatAmount(minAmount.toLong()),
                color = colorLightText,
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold
            )
        }
        inner()
    }
}
