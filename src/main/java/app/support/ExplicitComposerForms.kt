package app.support

import androidx.compose.runtime.Composer
import app.ui.invokeComposable

// The support composables as the restart lambdas of the compiled form call them: with their composer and flags.

/** SupportChatScreen; ScreenSwitchContent's kind 21. */
fun SupportChatScreen(onBack: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer, changed) { SupportChatScreen(onBack) }
