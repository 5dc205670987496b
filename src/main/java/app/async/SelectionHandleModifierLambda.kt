/*
 * Serves two three-argument callbacks chosen by mode. Mode 0 is a composable modifier factory: it
 * reads the handle color from LocalSelectionColors, remembers a WaveDrawLambda keyed on that
 * color, the visibility provider and reversed, and returns the modifier produced by handing that
 * lambda to a_2.b as its draw-cache builder. Mode 1 is lazy-item content that shows a step header,
 * skipping when nothing changed.
 */
package app.async

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import components.ScreenSteps
import lambdas.ProviderLambda
import ui.UiModifier

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class SelectionHandleModifierLambda private constructor(
  val mode: Int,
  val source: Any?,
  val reversed: Boolean
) : (Any?, Any?, Any?) -> Any? {

  constructor(visibleProvider: ProviderLambda, reversed: Boolean) : this(0, visibleProvider, reversed)

  constructor(state: MutableState<*>, reversed: Boolean) : this(1, state, reversed)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (mode) {
      0 -> {
        val modifier = p1 as UiModifier
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        composer.startReplaceableGroup(-196777734)
        if (isTraceInProgress()) {
          traceEventStart(
            -196777734, changed, -1,
            "androidx.compose.foundation.text.selection.drawSelectionHandle.<anonymous> (AndroidSelectionHandles.android.kt:110)"
          )
        }
        val handleColor = composer.consume(SelectionColors.LocalSelectionColors).handleColor
        composer.startReplaceableGroup(442417347)
        val colorChanged = composer.changed(handleColor)
        val visibleProvider = source as ProviderLambda
        // Kotlin's or on Booleans does not short-circuit, so every changed and changedInstance
        // call runs each time, keeping the composer's recorded comparisons in the same order
        // across compositions.
        val providerChanged = colorChanged or composer.changedInstance(visibleProvider)
        val reversed = this.reversed
        val anyChanged = providerChanged or composer.changed(reversed)
        var cached = composer.rememberedValue()
        // A new draw lambda is built when any key changed or nothing has been remembered yet;
        // otherwise the cached one is reused.
        if (anyChanged || cached == Composer.Empty) {
          cached = WaveDrawLambda(handleColor, visibleProvider, reversed)
          composer.updateRememberedValue(cached)
        }
        val onBuildDrawCache = cached as (Any?) -> Any?
        composer.endReplaceableGroup()
        val result = androidx.compose.ui.draw.a_2.b(modifier, onBuildDrawCache)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
        // Closes the outer group opened before the trace started; the inner remember group was
        // already closed.
        composer.endReplaceableGroup()
        return result
      }
      else -> {
        p1 as LazyItemScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
              -1071702290, changed, -1,
              "com.example.exchange.ui.screens.wallet.WithdrawScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WithdrawScreen.kt:581)"
            )
          }
          // When reversed the header is the fixed text review and the state is never read;
          // otherwise the state's value must be a String or the cast fails.
          ScreenSteps.stepHeader(composer, 0, if (reversed) "review" else (source as MutableState<*>).value as String)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
        return Unit
      }
    }
  }
}
