/*
 * Draws a page's header row: a back arrow that calls onBack when tapped, then the title in
 * semibold text.
 */
package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A page's top bar: back arrow and title. */
@Composable
fun TopBar(title: String, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
        // The tap target is just the 24 dp icon, and onBack runs directly on click; "Back" is the
        // icon's content description.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", Modifier.size(24.dp).clickable(onClick = onBack), tint = AppColors.textPrimary)
        Spacer(Modifier.size(12.dp))
        Text(title, color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }
}
