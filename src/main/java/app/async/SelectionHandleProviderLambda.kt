/*
 * Wraps two composable bodies chosen by mode, each skipping when the changed bits allow and the
 * composer is skipping. Mode 0 provides the stored ViewConfig through
 * PlatformLocals.VIEW_CONFIGURATION and, inside that scope, composes a mode-0
 * SelectionHandleLambda built from the same modifier, isActive, offset provider and showSecondary.
 * Mode 1 draws an outlined field container box from the interaction state, colors and shape. The
 * untyped fields source, modifier and shape change meaning between modes, so each branch casts
 * them to its own types.
 */
package app.async

import androidx.compose.runtime.Composer
import bridge.CompositionLocalKt.CompositionLocalProvider
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import graphics.OutlineShape
import interaction.InteractionState
import material.FieldColors
import material.OutlinedFieldDefaults
import platform.PlatformLocals
import platform.ViewConfig
import ui.UiModifier

class SelectionHandleProviderLambda private constructor(
  val mode: Int,
  val source: Any?,
  val modifier: Any?,
  val isActive: Boolean,
  val shape: Any?,
  val showSecondary: Boolean
) : (Any?, Any?) -> Any? {

  constructor(
    viewConfig: ViewConfig,
    modifier: UiModifier,
    isActive: Boolean,
    offsetProvider: HandleOffsetProvider,
    showSecondary: Boolean
  ) : this(0, viewConfig, modifier, isActive, offsetProvider, showSecondary)

  constructor(
    isActive: Boolean,
    showSecondary: Boolean,
    interactionState: InteractionState,
    colors: FieldColors,
    shape: OutlineShape
  ) : this(1, interactionState, colors, isActive, shape, showSecondary)

  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (mode) {
      0 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Masking with 0xb keeps bits 0, 1 and 3; only the value 2 with a skipping composer skips
        // the group.
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
              1868300064, changed, -1,
              "androidx.compose.foundation.text.selection.SelectionHandle.<anonymous> (AndroidSelectionHandles.android.kt:74)"
            )
          }
          val value = PlatformLocals.VIEW_CONFIGURATION.provides(source as ViewConfig)
          val offsetProvider = shape as HandleOffsetProvider
          val showSecondary = this.showSecondary
          val modifier = this.modifier as UiModifier
          val isActive = this.isActive
          CompositionLocalProvider(
            value,
            composableLambda(composer, -1338858912, true, SelectionHandleLambda(modifier, isActive, offsetProvider, showSecondary)),
            composer,
            56
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
        return Unit
      }
      else -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Mode 1 applies the same skip rule to only the two low bits.
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
              2108828640, changed, -1,
              "androidx.compose.material3.OutlinedTextField.<anonymous>.<anonymous>.<anonymous> (OutlinedTextField.kt:219)"
            )
          }
          OutlinedFieldDefaults.INSTANCE.containerBox(
            isActive, showSecondary, source as InteractionState, modifier as FieldColors, shape as OutlineShape,
            0.0f, 0.0f, composer, 12582912, 96
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
        return Unit
      }
    }
  }
}
