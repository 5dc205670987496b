/*
 * Renders a promo as a rounded card: an optional image header with a close button overlaid
 * top-right, then the title, the body and a full-width call-to-action button. Blank fields are
 * dropped together with their spacing, so a promo with only a CTA still shows a tidy card. Both
 * callbacks go straight to click handlers, and the composable keeps no state of its own.
 */
package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.fenvero.app.data.BitegitApi

@Composable
fun PromoDialogContent(
    promo: BitegitApi.AppPromo,
    onDismiss: () -> Unit,
    onCtaClick: () -> Unit,
) {
    // Clipping before the background keeps the card fill inside the 16 dp rounded corners.
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(PromoCardBg)
    ) {
        // The close button comes after the image in the same Box, so it draws on top of it; with
        // no image, the Box shrinks to the close button's padded size.
        Box(Modifier.fillMaxWidth()) {
            if (promo.imageUrl.isNotBlank()) {
                // The 1.6 aspect ratio fixes the height from the width, so 320 dp wide gives 200
                // dp tall, and the card keeps that height while the image loads.
                AsyncImage(
                    model = promo.imageUrl,
                    contentDescription = promo.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.6f)
                        .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
                )
            }
            // RoundedCornerShape(50) is a percentage, so the 28 dp square becomes a circle; the
            // translucent black backing keeps the white icon readable over any image.
            Box(
                Modifier.align(Alignment.TopEnd).padding(8.dp)
                    .size(28.dp).clip(RoundedCornerShape(50))
                    .background(Color(0x66000000)).clickable(onClick = onDismiss),
                contentAlignment = Alignment.Center,
            ) {
                Icon(Icons.Default.Close, "Close", tint = Color.White, modifier = Modifier.size(16.dp))
            }
        }
        Column(Modifier.padding(20.dp)) {
            // Each spacer is emitted only together with its text, so a missing title or body
            // leaves no gap behind.
            if (promo.title.isNotBlank()) {
                Text(promo.title, color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.height(6.dp))
            }
            if (promo.body.isNotBlank()) {
                Text(promo.body, color = Color(0xFFB8B8BE), fontSize = 13.sp, lineHeight = 18.sp)
                Spacer(Modifier.height(16.dp))
            }
            // clickable comes before padding, so taps anywhere on the padded button area count.
            Box(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(PromoAccent)
                    .clickable(onClick = onCtaClick)
                    .padding(vertical = 12.dp),
                contentAlignment = Alignment.Center,
            ) {
                val ctaText = promo.ctaText
                // A blank ctaText falls back to the fixed label.
                Text(
                    if (ctaText.isBlank()) "Learn more" else ctaText,
                    color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}
