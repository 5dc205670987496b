/*
 * Draws a fixed promotional card with a bold title and a one-line tagline. It has no state of its
 * own and only forwards taps.
 */
package app.ui.screens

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The promotion card at the top of a list; a tap runs [onClick]. */
@Composable
fun HomePromoCard(onClick: () -> Unit) {
    // Modifier order matters here. The outer padding spaces the card from its neighbours before
    // the clip and background are applied. Because clickable comes after the clip, the press
    // ripple stays inside the rounded shape, and the last padding insets the text.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFF1C1C1E))
            .clickable(onClick = onClick)
            .padding(16.dp),
    ) {
        Text("Get started", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        // The tagline reuses the assets icon tint as its muted colour.
        Text("Deposit, trade and earn in a few taps", color = AssetsIconTint, fontSize = 12.sp)
    }
}
