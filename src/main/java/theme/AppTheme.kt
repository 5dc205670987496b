package theme

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

// The app is drawn dark; primary is the brand cyan of the logo.
private val appColorScheme = darkColorScheme(
    primary = Color(0xFF20D3DA),
    onPrimary = Color(0xFF0B0E11),
    background = Color(0xFF0B0E11),
    onBackground = Color.White,
    surface = Color(0xFF1C1E22),
    onSurface = Color.White,
    error = Color(0xFFFF4D4F),
)

/** The theme around everything MainActivity shows; text defaults to the light colour on the dark background. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = appColorScheme) {
        CompositionLocalProvider(LocalContentColor provides appColorScheme.onBackground, content = content)
    }
}
