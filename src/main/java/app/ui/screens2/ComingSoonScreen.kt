/*
 * Draws a full-screen placeholder for a feature that isn't offered yet. A top bar shows the title
 * and a back action. Below it, a centred block shows an icon, a bold "Coming soon" heading and a
 * sentence that names the title. The screen holds no state, and the only thing a user can do is go
 * back through onBack in the bar.
 */
package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Construction
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Route "comingsoon:<title>": a feature that this build doesn't offer yet, with its icon and a back arrow. */
@Composable
fun ComingSoonScreen(title: String, icon: ImageVector?, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        TopBar(title, onBack)
        // weight(1f) gives this column all the height left under TopBar, so Arrangement.Center
        // centres the block in that space and not in the whole screen.
        Column(
            Modifier.fillMaxWidth().weight(1f).padding(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null icon falls back to the Construction icon. The content description is null
            // because the heading and sentence already say what the icon means.
            Icon(icon ?: Icons.Filled.Construction, null, Modifier.size(56.dp), tint = AppColors.accent)
            Spacer(Modifier.height(16.dp))
            Text("Coming soon", color = AppColors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(8.dp))
            // The title is inserted as given, so the empty title some callers pass leaves the
            // sentence starting with " isn't".
            Text("$title isn't available yet. We're working on it.", color = AppColors.textSecondary, fontSize = 13.sp,
                textAlign = TextAlign.Center)
        }
    }
}
