package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The support chat rows as the list renderer (P2PItemRenderer's chat list) draws them. */
private val bubble = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)

/** The user's message and its delivery; [onClick] sends it again. */
@Composable
fun VeoAccelerometer(entry: StatusMessage, onClick: () -> Unit) {
    Column(bubble.background(Color(0xFF2F6BFF), RoundedCornerShape(10.dp)).clickable(onClick = onClick).padding(10.dp)) {
        Text(entry.text, color = Color.White, fontSize = 14.sp)
        if (entry.status.value == AuthLambda.FAILED) Text("Not sent, tap to retry", color = Color(0xFFFFD0D6), fontSize = 11.sp)
    }
}

/** A line of the chat from the help center itself. */
@Composable
fun GalleryTab(text: String) {
    Text(text, bubble.background(Color(0xFF1E2329), RoundedCornerShape(10.dp)).padding(10.dp), color = Color.White, fontSize = 14.sp)
}

/** An agent's message: [sender] and [role] over [text]. */
@Composable
fun ToolApiTestScreen(sender: String, text: String, role: String) {
    Column(bubble.background(Color(0xFF1E2329), RoundedCornerShape(10.dp)).padding(10.dp)) {
        Text("$sender \u00b7 $role", color = Color(0xFF8A8D93), fontSize = 11.sp)
        Text(text, color = Color.White, fontSize = 14.sp)
    }
}

/** The topic chips; a tap hands the label to [onChoice]. */
@Composable
fun ButtonRow(entry: ChoiceMessage, onChoice: (String) -> Unit) {
    Row(bubble) {
        for (label in entry.labels) {
            Text(
                label,
                Modifier.padding(end = 6.dp).background(Color(0xFF1E2329), RoundedCornerShape(16.dp)).clickable { onChoice(label) }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = Color.White,
                fontSize = 13.sp,
            )
        }
    }
}
