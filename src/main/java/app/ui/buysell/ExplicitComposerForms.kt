package app.ui.buysell

import androidx.compose.runtime.Composer
import app.ui.invokeComposable

// Composables of this package as the restart lambdas of the compiled form call them: with their composer and flags.

/** ChipGroup (ChipGroupContent.kt); DelegatingComposable's kind 2. */
fun ChipGroup(items: List<*>, composer: Composer, changed: Int) = invokeComposable(composer, 0) { ChipGroup(items) }
