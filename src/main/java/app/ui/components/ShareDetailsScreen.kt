package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.invokeComposable
import app.ui.screens2.AppColors

/**
 * The [icon] and [text] in one row that [onClick] answers: written from its only caller, ScreenContentLambda2's
 * text-first kind, which shows nothing more of it.
 */
@Composable
fun ShareDetailsScreen(icon: ImageVector, text: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = AppColors.textPrimary, modifier = Modifier.size(22.dp))
        Text(text, color = AppColors.textPrimary, fontSize = 14.sp, modifier = Modifier.padding(start = 12.dp))
    }
}

/** ShareDetailsScreen as lowered code calls it, with its composer. */
fun ShareDetailsScreen(changed: Int, onClick: () -> Unit, composer: Composer, icon: ImageVector, text: String) =
    invokeComposable(composer, changed) { ShareDetailsScreen(icon, text, onClick) }
