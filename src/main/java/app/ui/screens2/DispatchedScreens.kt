package app.ui.screens2

import androidx.compose.runtime.Composable

/** ScreenDispatcher's kind 7; nothing shows its content: the plain "coming soon" page, left through [onBack]. */
@Composable
fun scanConsentScreen(onBack: () -> Unit, @Suppress("UNUSED_PARAMETER") onConsent: () -> Unit) = ComingSoonScreen("", null, onBack)
