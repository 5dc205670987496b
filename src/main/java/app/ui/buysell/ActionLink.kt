package app.ui.buysell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens2.AppColors

/** An action shown as a link: [title] in the accent colour over its [subtitle]; a tap runs [onClick]. */
@Composable
fun ActionLink(title: String, subtitle: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp)) {
        Text(title, color = AppColors.accent, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        Text(subtitle, color = AppColors.textSecondary, fontSize = 12.sp)
    }
}
