/*
 * Provides selection colors through a composition local whose default comes from
 * DefaultValueLambdas.SELECTION_COLORS, plus a default pair built once when the object
 * initializes.
 */
package app.async

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import graphics.ColorUtils
import graphics.ColorValue

object SelectionColors {
  val LocalSelectionColors: ProvidableCompositionLocal<SelectionColorPair> =
    compositionLocalOf(defaultFactory = DefaultValueLambdas.SELECTION_COLORS)

  val DefaultSelectionColors: SelectionColorPair

  init {
    val handleColor = ColorUtils.color(4282550004L)
    // Pairs the handle color with itself at 0.4 alpha.
    DefaultSelectionColors = SelectionColorPair(handleColor, ColorValue.withAlpha(0.4f, handleColor))
  }
}
