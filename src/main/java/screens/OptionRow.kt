/*
 * Renders one option as a full-width tappable row showing its label. The JvmName fixes the
 * generated class name to OptionRowKt for JVM callers.
 */
@file:JvmName("OptionRowKt")

package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A row with the option's label, tapped for onClick while enabled. */
@Composable
fun OptionRow(option: ScreenOption, enabled: Boolean, onClick: () -> Any?) {
    // clickable(enabled) turns off taps without hiding the row, and onClick's return value is
    // discarded. Because padding comes after clickable, the padded area is also a tap target.
    Row(Modifier.fillMaxWidth().clickable(enabled) { onClick() }.padding(vertical = 12.dp)) {
        Text(option.label)
    }
}
