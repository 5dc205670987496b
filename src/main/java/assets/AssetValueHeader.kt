package assets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens.AssetOverviewCard

/** The Assets pages' accent. */
val AccentColor = Color(0xFFF6B73C)

/**
 * An account's value header: [title] and the total (masked while [hidden]); the eye toggles [hidden] ([onToggle]), a
 * tap on the total runs [onClick]. [value] replaces the wallet's total when given.
 */
@Composable
fun AssetValueHeader(title: String, hidden: Boolean, onToggle: () -> Unit, value: String?, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth()) {
        if (value == null) AssetOverviewCard(title, hidden, onClick) else Text(if (hidden) "****" else value, Modifier.clickable(onClick = onClick), color = Color.White)
    }
    Text(if (hidden) "Show" else "Hide", Modifier.clickable(onClick = onToggle).padding(horizontal = 16.dp), color = AccentColor, fontSize = 12.sp)
}
