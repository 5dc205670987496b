/*
 * Builds two shared pieces for the screens in this package: a centred caption with a tappable
 * label that cycles through language names, and a titled divider above a row of square provider
 * buttons. Each brand icon is a vector path parsed once when the file loads, on a 24x24 viewport,
 * then drawn on a Canvas scaled to the requested size. SocialRow shows only the providers whose
 * names appear in the enabled set, in a fixed order, and passes the tapped name to onClick. The
 * plain functions at the end take an explicit Composer and changed flags and run the matching
 * composable through invokeComposable.
 */
package app.ui.screens

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Language
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.invokeComposable
import app.wallet.AppColors

// Google logo parts, each path with its brand colour (24x24 viewport)
private val googlePaths: List<Pair<Path, Color>> = listOf(
    "M22.56 12.25c0-.78-.07-1.53-.2-2.25H12v4.26h5.92a5.06 5.06 0 0 1 -2.2 3.32v2.77h3.57c2.08-1.92 3.28-4.74 3.28-8.1z"    to Color(0xFF4285F4),
    "M12 23c2.97 0 5.46-.98 7.28-2.66l-3.57-2.77c-.99.66-2.26 1.06-3.71 1.06-2.86 0-5.29-1.93-6.16-4.53H2.18v2.84A10.99 10.99 0 0 0 12 23z" to Color(0xFF34A853),
    "M5.84 14.09A6.6 6.6 0 0 1 5.5 12c0-.73.13-1.43.34-2.09V7.07H2.18A11 11 0 0 0 1 12c0 1.77.42 3.45 1.18 4.93l3.66-2.84z"   to Color(0xFFFBBC05),
    "M12 5.38c1.62 0 3.06.56 4.21 1.64l3.15-3.15C17.45 2.09 14.97 1 12 1a10.99 10.99 0 0 0 -9.82 6.07l3.66 2.84C6.71 7.31 9.14 5.38 12 5.38z" to Color(0xFFEA4335)
).map { (pathData, color) -> PathParser().parsePathString(pathData).toPath() to color }

/**
 * Parsed once when the file's top-level values initialise. The two replace calls rewrite those
 * number runs in the string before it reaches PathParser.
 */
private val applePath: Path = PathParser().parsePathString("M16.36 1.05c.1 1.05-.32 2.08-.94 2.83-.65.78-1.72 1.4-2.76 1.32-.13-1.02.36-2.08 1-2.77.7-.77 1.86-1.35 2.7-1.38zM20.5 17.1c-.3.7-.66 1.36-1.1 1.99-.6.87-1.1 1.470-1.5 1.8-.6.55-1.25.83-1.94.85-.5.01-1.1-.14-1.8-.44-.7-.3-1.34-.44-1.93-.44-.62 0-1.28.15-2 .44-.72.3-1.3.46-1.75.47-.66.03-1.32-.26-1.98-.87-.42-.36-.94-.98-1.57-1.87-.68-.95-1.24-2.06-1.68-3.32-.47-1.36-.7-2.68-.7-3.96 0-1.47.32-2.73.95-3.79.5-.85 1.16-1.52 1.98-2.01a5.3 5.3 0 012.68-.76c.57 0 1.31.18 2.24.53.92.35 1.51.53 1.77.53.19 0 .85-.2 1.96-.62 1.05-.38 1.94-.54 2.66-.48 1.97.16 3.440.93 4.42 2.34-1.76 1.07-2.63 2.56-2.62 4.48.02 1.5.56 2.74 1.63 3.73.48.46 1.02.81 1.62 1.07-.13.38-.27.75-.43 1.1z".replace("1.470-", "1.47-").replace("3.440.", "3.44.")).toPath()

private val telegramPath: Path = PathParser().parsePathString("M17.6 7.2 15.7 17c-.14.63-.5.78-1.02.49l-2.8-2.06-1.35 1.3c-.15.15-.28.28-.56.28l.2-2.85 5.2-4.7c.23-.2-.05-.32-.35-.12l-6.43 4.05-2.77-.86c-.6-.19-.61-.6.13-.89l10.83-4.18c.5-.18.94.12.78.89z").toPath()

/**
 * AuthMethodBar indexes this list by a stored position, so the order here is the order the labels
 * cycle in, and entry 0 is shown first.
 */
internal val languageNames = listOf("English", "简体中文", "繁體中文", "Español", "Français", "Русский", "العربية", "हिन्दी")

@Composable
fun AuthMethodBar() {
    // The position in languageNames survives recomposition through remember but is not saved
    // outside this composition. It starts at 0.
    val selectedIndex = remember { mutableStateOf(0) }
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 20.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "Geetest", color = AppColors.textSecondary, fontSize = 13.5.sp)
            Icon(imageVector = Icons.Default.Language, contentDescription = null, modifier = Modifier.size(14.dp), tint = AppColors.textSecondary)
        }
        // The bottom padding comes before clip and clickable, so it adds space outside the tap
        // area. The later padding sits inside it and widens the rounded ripple around the text.
        Row(modifier = Modifier
            .padding(bottom = 14.dp)
            .clip(RoundedCornerShape(6.dp))
            .clickable { selectedIndex.value = (selectedIndex.value + 1) % languageNames.size }
            .padding(horizontal = 10.dp, vertical = 4.dp)
        , verticalAlignment = Alignment.CenterVertically) {
            Text(text = "🌐  " + languageNames[selectedIndex.value], color = AppColors.textSecondary, fontSize = 12.5.sp)
            Icon(imageVector = Icons.Default.Language, contentDescription = null, modifier = Modifier.size(13.dp), tint = AppColors.textSecondary)
        }
    }
}

@Composable
fun SocialRow(label: String, enabled: Set<String>, onClick: (String) -> Unit) {
    // The order of this list fixes the order of the buttons. filter keeps a provider only when its
    // exact, case-sensitive name is in enabled, so other strings in the set are ignored.
    val methods = listOf<Pair<String, @Composable () -> Unit>>(
        "Google"   to @Composable { GoogleIcon() },
        "Apple"    to @Composable { AppleIcon() },
        "Telegram" to @Composable { TelegramIcon() }
    ).filter { it.first in enabled }
    // When nothing matches, the divider and label are skipped as well, and no empty section is
    // left behind.
    if (methods.isEmpty()) return
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            // Both lines take weight 1f and so split equally whatever width the label leaves,
            // which keeps the label centred.
            Box(modifier = Modifier.weight(1f).height(1.dp).background(Color(0x1FFFFFFF), RectangleShape))
            Text(
                text = label,
                color = AppColors.textSecondary,
                fontSize = 13.sp
            )
            Box(modifier = Modifier.weight(1f).height(1.dp).background(Color(0x1FFFFFFF), RectangleShape))
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 18.dp),
            horizontalArrangement = Arrangement.spacedBy(18.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each tile passes onClick the same name string that was checked against enabled, so
            // callers can match on one key.
            methods.forEach { (name, icon) ->
                Box(modifier = Modifier
                    .size(52.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .border(1.dp, Color(0x26FFFFFF), RoundedCornerShape(14.dp))
                    .clickable { onClick(name) }
                , contentAlignment = Alignment.Center) {
                    icon()
                }
            }
        }
    }
}

@Composable private fun AppleIcon(size: Float = 19f) {
    Canvas(modifier = Modifier.size(size.dp)) {
        // Paths are defined on a 24x24 viewport
        scale(size.dp.toPx() / 24f, pivot = Offset.Zero) { drawPath(applePath, Color.White) }
    }
}

@Composable private fun GoogleIcon(size: Float = 20f) {
    Canvas(modifier = Modifier.size(size.dp)) {
        // The pivot at Offset.Zero maps the 24-unit viewport from the top-left corner. For
        // example, at size 20f on a density-2 screen the factor is 40 px / 24 ≈ 1.67 per unit. The
        // Apple and Telegram icons use the same mapping.
        scale(size.dp.toPx() / 24f, pivot = Offset.Zero) {
            // The parts are painted in list order, so a later part covers an earlier one where
            // they overlap.
            googlePaths.forEach { (path, color) -> drawPath(path, color) }
        }
    }
}

@Composable private fun TelegramIcon(size: Float = 20f) {
    Canvas(modifier = Modifier.size(size.dp)) {
        scale(size.dp.toPx() / 24f, pivot = Offset.Zero) { drawPath(telegramPath, Color.White) }
    }
}

// The lowered callers' forms (explicit composer and changed flags), handing on to the composables above.
internal fun AppleIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { AppleIcon(size) }
internal fun GoogleIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { GoogleIcon(size) }
internal fun TelegramIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { TelegramIcon(size) }
/**
 * onClick is typed (Any) -> Unit. Kotlin accepts that where (String) -> Unit is expected because
 * function parameters are contravariant. JvmName gives this form its own JVM method name.
 */
@JvmName("socialRowLowered")
internal fun SocialRow(label: String, enabled: Set<String>, onClick: (Any) -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { SocialRow(label, enabled, onClick) }
