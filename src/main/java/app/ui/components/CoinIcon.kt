package app.ui.components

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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

// Placeholder art: no coin logos ship, so each coin gets a solid circle in a colour of its own and its first letter.
private val coinColors = listOf(
    Color(0xFFF7931A), Color(0xFF627EEA), Color(0xFF26A17B), Color(0xFF9945FF),
    Color(0xFF2E5FD9), Color(0xFFE84142), Color(0xFF00A9A5), Color(0xFFC0392B),
)

@Composable
fun CoinIcon(symbol: String, size: Dp) {
    val color = coinColors[Math.floorMod(symbol.uppercase().hashCode(), coinColors.size)]
    Box(
        modifier = Modifier.size(size).clip(CircleShape).background(color),
        contentAlignment = Alignment.Center
    ) {
        Text(
            symbol.take(1).uppercase(),
            color = Color.White,
            fontSize = (size.value * 0.45f).sp,
            fontWeight = FontWeight.Bold
        )
    }
}
