package app.ui.screens3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A support agent's message in the support chat (an app.support.SenderMessage): its sender's name and role over
 * the [text], in the agent's bubble; the scripted texts' <b>…</b> marks are not shown.
 */
@Composable
fun AdminBubbleRow(text: String, senderName: String, senderRole: String) {
    Column(Modifier.background(Color(0xFF1E2329), RoundedCornerShape(10.dp)).padding(10.dp)) {
        Text("$senderName · $senderRole", color = Color(0xFF8A8D93), fontSize = 11.sp)
        Text(text.replace("<b>", "").replace("</b>", ""), color = Color.White, fontSize = 14.sp)
    }
}
