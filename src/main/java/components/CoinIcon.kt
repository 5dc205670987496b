package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A coin's icon: a round badge in a colour of its own with the coin's first letter (the app ships no coin art). */
@Composable
fun CoinIcon(coin: String, size: Dp) {
    val hue = (coin.uppercase().hashCode() and 0x7fffffff) % 360
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.size(size).background(Color.hsv(hue.toFloat(), 0.55f, 0.75f), CircleShape),
    ) {
        Text(coin.take(1).uppercase(), color = Color.White, fontWeight = FontWeight.Bold, fontSize = (size.value * 0.45f).sp)
    }
}

/** The same with the size in dp as a plain number. */
@Composable
fun CoinIcon(coin: String, size: Int) = CoinIcon(coin, size.dp)
