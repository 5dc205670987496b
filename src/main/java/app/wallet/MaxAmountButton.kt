/*
 * Renders a small clickable "MAX" label in the accent color. A tap runs an AmountDisplayAction
 * built from the maximum value, the amount state and the number 5.
 */
package app.wallet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.p2p.AmountDisplayAction

@Composable
fun MaxAmountButton(maxValue: Double, amountState: MutableState<String>) {
    // Keyed on maxValue, so the handler is rebuilt only when the maximum changes. A change of
    // amountState alone reuses the old handler.
    val onMaxClick = remember(maxValue) { AmountDisplayAction(maxValue, amountState, 5) }
    Text(
        text = "MAX",
        modifier = Modifier
            .clickable(onClick = onMaxClick)
            .padding(end = 12.dp),
        color = Accent,
        fontSize = 12.sp,
        fontWeight = TextStyles.labelWeight
    )
}
