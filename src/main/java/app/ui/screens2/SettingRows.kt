/*
 * Two setting rows in the compiled calling form, where the caller passes a composer and changed
 * flags and invokeComposable runs the composable body: a labelled switch row and a label over a
 * row of tappable options. Neither row keeps state; the checked value and the options come from
 * the caller, and each change goes back through the callback without being applied here.
 */
package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.invokeComposable

/** A setting with its [icon], [label] and a switch that hands the new value to [onChange] (ComposeContentLambda 3). */
fun ToggleSettingRow(label: String, checked: Boolean, icon: ImageVector, onChange: (Any?) -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, tint = Color.White)
            Text(label, Modifier.weight(1f).padding(start = 12.dp), color = Color.White, fontSize = 14.sp)
            // The switch shows checked exactly as passed, so it moves only when the caller
            // recomposes with a new value; the new Boolean is handed on as Any?.
            Switch(checked, { onChange(it) })
        }
    }

/** [label] over its [options]; a tap hands an option to [onSelect] while [enabled] (ComposeContentLambda 4). */
fun ChoiceField(label: String, options: List<*>, enabled: Boolean, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
            Text(label, color = Color.Gray, fontSize = 12.sp)
            Row {
                // Options are drawn by toString in one Row; with enabled false, clickable ignores
                // taps, and a tap passes the option object unchanged.
                options.forEach { option ->
                    Text(option.toString(), Modifier.clickable(enabled) { onSelect(option) }.padding(8.dp), color = Color.White, fontSize = 14.sp)
                }
            }
        }
    }
