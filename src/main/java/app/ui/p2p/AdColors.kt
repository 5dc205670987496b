package app.ui.p2p

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The P2P feedback page's colours (ScreenContentLambda5), from the P2P palette. */
object AdColors {
    val Accent = P2PAccent
    val CardBackground = P2PCardBackground
    val Positive = P2PAccent
    val TextSecondary = P2PTextSecondary
}

/** A centred icon and [message] where a P2P list has nothing (the feedback page's empty tab). */
@Composable
fun P2PEmptyState(icon: ImageVector, message: String) {
    Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, null, Modifier.size(48.dp), tint = P2PTextSecondary)
        Spacer(Modifier.height(12.dp))
        Text(message, color = P2PTextSecondary, fontSize = 12.sp, textAlign = TextAlign.Center)
    }
}
