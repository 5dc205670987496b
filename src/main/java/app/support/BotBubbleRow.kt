package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The support bot's chat bubble with [text] (its <b> marks not shown), on the left of the chat. */
@Composable
fun BotBubbleRow(text: String) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
        Text(
            text.replace("<b>", "").replace("</b>", ""),
            Modifier.background(Color(0xFF1E2329), RoundedCornerShape(10.dp)).padding(10.dp),
            color = Color.White,
            fontSize = 14.sp,
        )
    }
}
