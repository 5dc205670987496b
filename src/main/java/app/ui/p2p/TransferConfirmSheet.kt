/*
 * Draws the cancel-order choices inside a column and keeps the chosen reason in selection as a
 * number: 0 for none, 1 for transferred, 2 for not transferred. The radio rows write 1 or 2, Later
 * hides the sheet and resets the choice to 0, and Confirm passes the states and onConfirm to a
 * TransferSheetAction that decides the next step. Every read casts selection to Number, so it must
 * hold a number whenever this composes.
 */
package app.ui.p2p

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Bottom sheet content for cancelling an order: two reasons to pick
 *  from, then "Later" and "Confirm". Confirm is enabled once a reason
 *  is selected. */
@Composable
fun ColumnScope.TransferConfirmSheet(
    amount: Double,
    selection: MutableState<Any?>,
    sheetVisible: MutableState<Any?>,
    onConfirm: () -> Unit,
    warningVisible: MutableState<Any?>,
) {
    Text(
        "Cancel order",
        Modifier.padding(bottom = 16.dp),
        color = Color.White,
        fontSize = 19.sp,
        fontWeight = FontWeight.SemiBold,
    )
    // toBeLong truncates the amount before formatting, so 1500.75 is shown from 1500.
    SimpleRadio(
        "I have transferred ${formatAmount(amount.toLong())} INR to the above account.",
        (selection.value as Number).toInt() == 1,
        remember { { selection.value = 1 } },
    )
    SimpleRadio(
        "I have not made the transfer yet.",
        (selection.value as Number).toInt() == 2,
        remember { { selection.value = 2 } },
    )
    Spacer(Modifier.height(6.dp))
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Box(
            Modifier
                .weight(1f)
                .clip(RoundedCornerShape(14))
                .clickable(
                    onClick = remember {
                        {
                            // Resetting to 0 makes the sheet reopen with no reason chosen and
                            // Confirm disabled.
                            sheetVisible.value = false
                            selection.value = 0
                        }
                    },
                )
                .padding(vertical = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text("Later", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
        Box(Modifier.weight(1f)) {
            // On click the action hides the sheet. With reason 1 it shows the warning and keeps
            // the selection; otherwise it resets the selection to 0 and calls onConfirm. Keying
            // remember on onConfirm rebuilds the action when the callback changes.
            TFBtn(
                "Confirm",
                remember(onConfirm) { TransferSheetAction(onConfirm, sheetVisible, selection, warningVisible, 0) },
                (selection.value as Number).toInt() != 0,
            )
        }
    }
}
