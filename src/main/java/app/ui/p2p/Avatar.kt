/*
 * Draws a circular initial badge: a box of the given dp size, clipped to a circle on a dark fill,
 * with the name's first letter centred in bold white.
 */
package app.ui.p2p

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A round badge of [size] dp with the first letter of [name]. */
@Composable
fun Avatar(name: String, size: Int) {
    Box(Modifier.size(size.dp).clip(CircleShape).background(Color(0xFF2E3440)), contentAlignment = Alignment.Center) {
        // The font scales with the badge, so size 40 gives 18 sp. An empty name gives an empty
        // string, and the badge then shows no letter.
        Text(name.take(1).uppercase(), color = Color.White, fontSize = (size * 0.45f).sp, fontWeight = FontWeight.Bold)
    }
}
