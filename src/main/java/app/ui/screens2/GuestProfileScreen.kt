/*
 * Builds two full-screen Compose views for users who are not signed in: a preferences screen and a
 * guest profile screen, plus two row helpers they use. The preferences screen reads three values
 * from AppPrefs into local state. Each PrefPicker reports a choice through onSelect, which updates
 * both that state and AppPrefs, so the row redraws and the choice is stored. The profile screen
 * keeps no state of its own and passes every tap to a callback from the caller, giving
 * onComingSoon a label string for destinations without a screen. QuickAccessItem is a RowScope
 * extension, so it can only be called inside a Row.
 */
@file:JvmName("GuestProfileScreenFile")

package app.ui.screens2

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.graphics.ColorPalette
import app.ui.icons.AboutIcons
import app.ui.icons.ChatIcons
import app.ui.icons.NavIcons
import app.ui.icons.ProtectionIcons
import app.ui.theme.AppColors
import com.fenvero.app.data.AppPrefs

// ─── Preferences (language / currency / theme) ───────────────────────────────
val LANGUAGES = listOf("English", "简体中文", "繁體中文", "Español", "Français", "Русский", "العربية", "हिन्दी", "日本語", "한국어")
/**
 * These are plain display strings, and the picker matches them to the stored value by equality. A
 * stored value that is not in its list still shows in the row, but no option gets the check mark.
 */
val CURRENCIES = listOf("USD", "EUR", "GBP", "INR", "JPY", "KRW", "BRL", "RUB", "AED", "TRY")
val THEMES = listOf("Dark", "Light", "System")

@Composable
fun GuestPreferencesScreen(onBack: () -> Unit) {
    // remember reads AppPrefs only on first composition and keeps the value across recompositions,
    // so AppPrefs changes made elsewhere are not seen while this screen stays composed.
    var language by remember { mutableStateOf(AppPrefs.prefLanguage) }
    var currency by remember { mutableStateOf(AppPrefs.prefCurrency) }
    var theme by remember { mutableStateOf(AppPrefs.prefTheme) }

    Column(Modifier.fillMaxSize().background(AppColors.background, RectangleShape)) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 6.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Modifier order sets the result: the 40dp circle is clipped before clickable, so the
            // ripple is round. Padding comes after clickable, so the whole 40dp stays the touch
            // target while the icon draws in 40 − 2×9 = 22dp.
            Icon(
                NavIcons.back(), "Back",
                Modifier.size(40.dp).clip(CircleShape).clickable(onClick = onBack).padding(9.dp), AppColors.textPrimary,
            )
            Text("Preferences", color = AppColors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        }
        Spacer(Modifier.height(8.dp))
        // Local state is set first, so the picker recomposes with the new selected value; the same
        // string is then written to AppPrefs.
        PrefPicker("Language", LANGUAGES, language) { language = it; AppPrefs.prefLanguage = it }
        PrefPicker("Currency", CURRENCIES, currency) { currency = it; AppPrefs.prefCurrency = it }
        PrefPicker("Theme", THEMES, theme) { theme = it; AppPrefs.prefTheme = it }
        Text(
            "Language and currency are display preferences in this preview build — the full localisation and FX layer isn't wired in yet. The app currently renders in dark theme only.",
            Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
            AppColors.textMuted, 11.5.sp,
        )
    }
}

// ─── Guest profile (not logged in) ───────────────────────────────────────────
// Header: back + support + settings icons (Settings opens Preferences).
@Composable
fun GuestProfileScreen(
    onBack: () -> Unit,
    onLogin: () -> Unit,
    onOpenSupport: () -> Unit,
    onComingSoon: (String) -> Unit,
    onOpenPreferences: () -> Unit,
) {
    // fillMaxSize comes before verticalScroll, so the column fills the screen and scrolls only
    // when its content is taller than that.
    Column(
        Modifier.fillMaxSize().background(AppColors.background, RectangleShape).verticalScroll(rememberScrollState())
    ) {
        // ── Top bar: back + support + settings ──────────────────────────────
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 6.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                NavIcons.back(), "Back",
                Modifier.size(40.dp).clip(CircleShape).clickable(onClick = onBack).padding(9.dp), AppColors.textPrimary,
            )
            // The weighted spacer takes all leftover width, which pushes the support and settings
            // icons to the right edge.
            Spacer(Modifier.weight(1f))
            Icon(
                ChatIcons.support(), "Support",
                Modifier.size(40.dp).clip(CircleShape).clickable(onClick = onOpenSupport).padding(9.dp), AppColors.textPrimary,
            )
            Spacer(Modifier.width(4.dp))
            Icon(
                android.support.v4.media.session.b_2.A(), "Settings",
                Modifier.size(40.dp).clip(CircleShape).clickable(onClick = onOpenPreferences).padding(9.dp), AppColors.textPrimary,
            )
        }

        // ── Welcome block ────────────────────────────────────────────────────
        Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 0.dp)) {
            Spacer(Modifier.height(18.dp))
            Text(
                "Welcome", color = AppColors.textPrimary, fontSize = 30.sp, fontWeight = FontWeight.Bold,
                letterSpacing = (-0.5).sp,
            )
            Spacer(Modifier.height(10.dp))
            Text("Buy, sell, and trade crypto on Coinvale.", color = AppColors.textSecondary, fontSize = 14.sp)
            Spacer(Modifier.height(22.dp))
            // clip is applied before background and clickable, so the fill and the press ripple
            // both follow the 8dp rounded corners. This button is the only place that calls
            // onLogin.
            Box(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(ColorPalette.buttonBackground, RectangleShape)
                    .clickable(onClick = onLogin)
                    .padding(vertical = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                Text("Get started", color = ColorPalette.buttonText, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            }
        }

        // ── Quick access ────────────────────────────────────────────────────
        Spacer(Modifier.height(28.dp))
        Text(
            "Quick access", Modifier.padding(horizontal = 20.dp), color = AppColors.textPrimary, fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(18.dp))
        // Each QuickAccessItem takes weight 1f, so the four items share the width left after the
        // 12dp side padding equally.
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), horizontalArrangement = D.k.f) {
            // Help center, Academy and Protection Fund each pass their own title to onComingSoon.
            // Support calls onOpenSupport, the same callback as the top-bar icon.
            QuickAccessItem(Icons.AutoMirrored.Filled.HelpOutline, "Help center") { onComingSoon("Help center") }
            QuickAccessItem(ChatIcons.support(), "Support") { onOpenSupport() }
            QuickAccessItem(Icons.Filled.MenuBook, "Academy") { onComingSoon("Academy") }
            QuickAccessItem(ProtectionIcons.fund(), "Protection Fund") { onComingSoon("Protection Fund") }
        }

        // ── About ───────────────────────────────────────────────────────────
        Spacer(Modifier.height(16.dp))
        // This is a 1dp divider in the divider color at half alpha. Padding comes before height,
        // so the line is inset 20dp on each side.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(1.dp)
                .background(AppColors.divider.copy(alpha = 0.5f), RectangleShape)
        )
        Spacer(Modifier.height(40.dp))
        // clickable is placed before padding, so the 16dp vertical padding is part of the touch
        // area. The row passes "Docs" to onComingSoon, not the text it displays.
        Row(
            Modifier.fillMaxWidth().clickable(onClick = { onComingSoon("Docs") }).padding(horizontal = 20.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null content description marks the icon as decorative, because the text next to it
            // carries the meaning.
            Icon(AboutIcons.about(), null, Modifier.size(20.dp), AppColors.textPrimary)
            Spacer(Modifier.width(12.dp))
            Text("About Coinvale", Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 15.sp)
            Icon(ChatIcons.forward(), null, Modifier.size(18.dp), AppColors.textMuted)
        }
        Spacer(Modifier.height(20.dp))
    }
}

// Row showing the current value; tapping it expands an inline list of options.
@Composable
fun PrefPicker(label: String, options: List<String>, selected: String, onSelect: (String) -> Unit) {
    // Each picker keeps its own expanded flag, starting collapsed, so opening one picker does not
    // close another.
    var expanded by remember { mutableStateOf(false) }

    Column(Modifier.fillMaxWidth()) {
        // Tapping anywhere on the header row toggles the inline list open or closed.
        Row(
            Modifier.fillMaxWidth().clickable { expanded = !expanded }.padding(horizontal = 20.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 14.5.sp)
            Text(selected, color = AppColors.textSecondary, fontSize = 13.5.sp)
            Icon(NavIcons.dropdown(), null, Modifier.size(18.dp), AppColors.textMuted)
        }
        if (expanded) {
            Column(Modifier.fillMaxWidth().background(AppColors.surface, RectangleShape)) {
                // Options are drawn in list order. A duplicate entry would be drawn twice, and
                // both copies would be highlighted if they equal selected.
                for (option in options) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable { onSelect(option); expanded = false }
                            .padding(horizontal = 28.dp, vertical = 13.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            option, Modifier.weight(1f),
                            color = if (option == selected) AppColors.accent else AppColors.textPrimary,
                            fontSize = 13.5.sp,
                        )
                        // The check mark and the accent color depend on the same equality test, so
                        // at most the matching entries are marked.
                        if (option == selected) {
                            Text("✓", color = AppColors.accent, fontSize = 13.sp)
                        }
                    }
                }
            }
        }
        // The divider is last in the column, so it sits below the header when collapsed and below
        // the option list when expanded.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(1.dp)
                .background(AppColors.divider.copy(alpha = 0.5f), RectangleShape)
        )
    }
}

@Composable
fun RowScope.QuickAccessItem(icon: ImageVector, title: String, onClick: () -> Unit) {
    Column(
        Modifier
            .weight(1f)
            .clickable(onClick = onClick)
            .padding(vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(icon, null, Modifier.size(24.dp), AppColors.textPrimary)
        Spacer(Modifier.height(8.dp))
        Text(title, color = AppColors.textSecondary, fontSize = 11.5.sp, maxLines = 1)
    }
}
