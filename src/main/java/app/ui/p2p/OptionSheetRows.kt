/*
 * Two composables called with an explicit Composer and change flags, each wrapping its body in
 * invokeComposable. SelectableOption draws one radio row, and OptionListSheet draws a modal bottom
 * sheet with one text row per item. Selection state stays with the caller: these functions only
 * report taps through their callbacks.
 */
package app.ui.p2p

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.invokeComposable

/** A radio row with [label]; a tap runs [onClick] (ComposeContentLambda 1 redraws it). */
fun SelectableOption(label: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        // clickable comes before padding, so a tap anywhere in the padded row runs onClick.
        Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The radio button gets the same onClick, so a tap on it acts like a tap on the row.
            RadioButton(selected, onClick)
            Text(label, color = Color.White, fontSize = 14.sp)
        }
    }

/** A bottom sheet listing [items]; a tap hands the item to [onSelect] while [enabled] (ComposeContentLambda 2 redraws it). */
@OptIn(ExperimentalMaterial3Api::class)
fun OptionListSheet(onDismiss: () -> Unit, onSelect: (Any?) -> Unit, items: List<*>, enabled: Boolean, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        // onDismiss runs on a swipe down or a tap outside the sheet. The sheet stays up until the
        // caller stops composing this function.
        ModalBottomSheet(onDismissRequest = onDismiss, containerColor = P2PCardBackground) {
            Column(Modifier.padding(bottom = 24.dp)) {
                // Each row shows item.toString(), and a null item shows "null". With an empty list
                // only the bottom padding remains. When enabled is false, the rows ignore taps.
                items.forEach { item ->
                    Text(item.toString(), Modifier.fillMaxWidth().clickable(enabled) { onSelect(item) }.padding(16.dp, 12.dp), color = Color.White, fontSize = 14.sp)
                }
            }
        }
    }
