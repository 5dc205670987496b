/*
 * Draws a tappable card for one action: a full-width column with 12 dp rounded corners and the
 * surface colour, holding a semi-bold title above a smaller subtitle in the secondary colour.
 */
package app.ui.e2e

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens2.AppColors

/** An action shown as a card: [title] over its [subtitle] on the surface colour; a tap runs [onClick]. */
@Composable
fun ActionCard(title: String, subtitle: String, onClick: () -> Unit) {
    // Clip comes before background and clickable, so both the fill and the tap ripple stay inside
    // the rounded corners. Padding comes last, so the 14 dp inset is still part of the tappable
    // area.
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface)
            .clickable(onClick = onClick).padding(14.dp)
    ) {
        Text(title, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        Text(subtitle, color = AppColors.textSecondary, fontSize = 12.sp)
    }
}
