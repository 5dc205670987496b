package app.ui.buysell

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale

/** Shared pieces of the wallet screens and the main content (only the members the files in the build call). */
object WalletUi {
    /** The tab shell's switch between tabs: Crossfade, called from lowered code with its composer (content: a ComposableLambda). */
    fun AnimatedTabs(
        targetState: Any?, modifier: Modifier?, animationSpec: FiniteAnimationSpec<Float>, label: String,
        content: Any, composer: Composer, changed: Int,
    ) = bridge.CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, content, composer, changed)

    fun readBoolean(state: MutableState<*>): Boolean = state.readBoolean()

    /** A sub-screen's top bar: back arrow, title, and [trailing] content at the end. */
    @Composable
    fun WalletHeader(title: String, onBack: () -> Unit, trailing: @Composable RowScope.() -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(4.dp)) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = Color.White) }
            Text(title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
            trailing()
        }
    }

    @Composable
    fun ChevronDown() = Icon(Icons.Filled.KeyboardArrowDown, null, modifier = Modifier.size(16.dp), tint = Color.White)

    /** A centred spinner; [small] draws it at text size. */
    @Composable
    fun LoadingIndicator(small: Boolean) {
        Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxWidth().padding(24.dp)) {
            CircularProgressIndicator(modifier = Modifier.size(if (small) 16.dp else 32.dp))
        }
    }

    /** An ISO-8601 time from the server as a local "yyyy-MM-dd HH:mm:ss"; anything else is returned as it is. */
    fun formatTimestamp(value: String): String = runCatching {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date.from(Instant.parse(value)))
    }.getOrDefault(value)
}
