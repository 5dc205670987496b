@file:JvmName("ScreenSlotsBLeadingContent")

package app.ui.screens2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.RiverColors

/** Leading slot body of ScreenSlotsB: the title above the list of bot cards. */
@JvmField val slotA: @Composable LazyItemScope.() -> Unit = {
    Text(
        "Trading bots",
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        color = RiverColors.textPrimary,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
    )
}
