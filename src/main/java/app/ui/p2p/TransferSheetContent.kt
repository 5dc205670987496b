/*
 * Renders the body of a bottom sheet, placed inside a Column, that asks the user to state whether
 * they paid before onConfirm is called. The caller owns two states. choice holds the selected
 * radio option: 0 for none, 1 for transferred, 2 for not yet. sheetVisible is set false by the
 * buttons to close the sheet. Every path that closes the sheet resets choice to 0, so the next
 * opening starts with nothing selected.
 */
package app.ui.p2p

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// kind 0 is the "Paid" sheet, any other kind the "Cancel order" sheet
@Composable
fun ColumnScope.TransferSheetContent(
    kind: Int,
    amount: Double,
    onConfirm: () -> Unit,
    choice: MutableState<Int>,
    sheetVisible: MutableState<Boolean>
) {
    if (kind == 0) {
        Text(
            text = "Paid",
            modifier = Modifier.padding(bottom = 16.dp),
            color = a0.s_2.c,
            fontSize = 19.sp,
            fontWeight = FontWeight.Bold,
        )
        // The first padding leaves a gap below, outside the rounded fill. The second padding
        // spaces the icon and text inside it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(WarningBackground)
                .padding(horizontal = 14.dp, vertical = 12.dp)
        ) {
            Text(
                text = "\u26a0",
                modifier = Modifier.padding(end = 10.dp),
                color = WarningText,
                fontSize = 16.sp,
            )
            // weight(1f) gives the message the rest of the row's width so it wraps, while the icon
            // keeps its natural size.
            Text(
                text = "Complete the payment before clicking \"Paid\". False actions may lead to account restrictions.",
                modifier = Modifier.weight(1f),
                color = WarningText,
                fontSize = 12.5.sp,
                lineHeight = 18.sp,
            )
        }
        // amount.toLong() drops the fraction before formatting, so 1500.75 is shown as
        // formatAmount(1500).
        SimpleRadio(
            text = "I have transferred ${formatAmount(amount.toLong())} INR to the above account.",
            selected = choice.value == 1,
            onClick = remember { { choice.value = 1 } },
        )
        SimpleRadio(
            text = "I have not made the payment yet.",
            selected = choice.value == 2,
            onClick = remember { { choice.value = 2 } },
        )
        Spacer(modifier = Modifier.height(6.dp))
        // Keyed on onConfirm so a new callback replaces the remembered lambda. Confirm enables
        // once either option is picked.
        TFBtn(
            text = "Confirm",
            onClick = remember(onConfirm) {
                {
                    sheetVisible.value = false
                    // The sheet closes either way, but only option 1 triggers onConfirm. Option 2
                    // just dismisses.
                    if (choice.value == 1) {
                        onConfirm()
                    }
                    // The reset comes after reading choice. Resetting first would make the check
                    // above always fail.
                    choice.value = 0
                }
            },
            enabled = choice.value != 0,
        )
    } else {
        Text(
            text = "Cancel order",
            modifier = Modifier.padding(bottom = 16.dp),
            color = a0.s_2.c,
            fontSize = 19.sp,
            fontWeight = FontWeight.Bold,
        )
        SimpleRadio(
            text = "I have transferred ${formatAmount(amount.toLong())} INR to the above account.",
            selected = choice.value == 1,
            onClick = remember { { choice.value = 1 } },
        )
        SimpleRadio(
            text = "I have not made the transfer yet.",
            selected = choice.value == 2,
            onClick = remember { { choice.value = 2 } },
        )
        Spacer(modifier = Modifier.height(6.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // clip comes before background so the fill is rounded. clickable comes before padding
            // so the whole padded area responds to taps.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(14.dp))
                    .background(a0.s_2.f)
                    .clickable(
                        onClick = remember {
                            {
                                // Later closes and clears the selection without calling onConfirm.
                                sheetVisible.value = false
                                choice.value = 0
                            }
                        }
                    )
                    .padding(vertical = 16.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "Later",
                    color = a0.s_2.c,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            Box(
                modifier = Modifier.weight(1f),
            ) {
                // Enabled only for option 2. Picking option 1 leaves Later as the only usable
                // button.
                TFBtn(
                    text = "Confirm",
                    onClick = remember(onConfirm) {
                        {
                            // Resetting before onConfirm is harmless here, because enabled already
                            // limits this path to choice 2 and onConfirm takes no argument.
                            choice.value = 0
                            sheetVisible.value = false
                            onConfirm()
                        }
                    },
                    enabled = choice.value == 2,
                )
            }
        }
    }
}
