/*
 * A tappable settings row: a fixed-size icon, a title that fills the free width, and a
 * caller-supplied trailing control.
 */
package app.ui.p2p

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A settings row: icon, title and a trailing control; a tap on the row calls [onToggle]. */
@Composable
fun ProfileSettingRow(iconRes: Int, title: String, onToggle: () -> Unit, trailing: @Composable () -> Unit) {
    // clickable comes before padding, so the padded margin is part of the tap area.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null content description leaves the icon unannounced; the title carries the meaning.
        Image(painterResource(iconRes), null, Modifier.size(22.dp))
        Spacer(Modifier.width(12.dp))
        // weight(1f) lets the title take the remaining width, which pushes the trailing control to
        // the end.
        Text(title, Modifier.weight(1f), color = Color.White, fontSize = 15.sp)
        trailing()
    }
}
