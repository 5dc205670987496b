/*
 * Dispatches on mode to one of five composables, casting the composer from the first argument and
 * ignoring the second, and rebuilds the changed flags the same way in every branch. The untyped
 * fields first and second are cast per branch: a modifier and visibility provider, a direction and
 * handle state, a content provider and lambda, an option and click handler, or a modifier and
 * label. The secondary constructors fix modes 0, 3 and 4; modes 1 and 2 come only from the primary
 * constructor.
 */
package app.async

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import bridge.RecomposeScopeImplKt.updateChangedFlags
import components.ConditionalContent
import handles.HandleComposables
import lambdas.ProviderLambda
import screens.ScreenComposables
import screens.ScreenOption
import textlayout.HandleDirection
import ui.UiModifier
import widgets.WidgetComposables

class RecomposeLambda(
  val enabled: Boolean,
  val first: Any?,
  val second: Any?,
  val changed: Int,
  val mode: Int
) : (Any?, Any?) -> Any? {

  constructor(modifier: UiModifier, visibleProvider: ProviderLambda, enabled: Boolean, changed: Int) :
    this(enabled, modifier, visibleProvider, changed, 0)

  constructor(option: ScreenOption, enabled: Boolean, onClick: () -> Any?, changed: Int) :
    this(enabled, option, onClick, changed, 3)

  /**
   * Stores the modifier in first and the label in second, the reverse of the parameter order; mode
   * 4 reads them back that way.
   */
  constructor(label: String, enabled: Boolean, modifier: UiModifier, changed: Int) :
    this(enabled, modifier, label, changed, 4)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val mode = this.mode
    val composer = p1 as Composer
    when (mode) {
      0 -> {
        val flags = updateChangedFlags(changed or 1)
        val visibleProvider = second as ProviderLambda
        val enabled = this.enabled
        HandleComposables.selectionHandleIcon(first as UiModifier, visibleProvider, enabled, composer, flags)
        return Unit
      }
      1 -> {
        val flags = updateChangedFlags(changed or 1)
        val direction = first as HandleDirection
        val handleState = second as HandleState
        HandleComposables.directionHandle(enabled, direction, handleState, composer, flags)
        return Unit
      }
      2 -> {
        val flags = updateChangedFlags(changed or 1)
        val content = second as ComposableLambda
        ConditionalContent.show(enabled, first as () -> Any?, content, composer, flags)
        return Unit
      }
      3 -> {
        val flags = updateChangedFlags(changed or 1)
        val enabled = this.enabled
        val onClick = second as () -> Any?
        ScreenComposables.optionRow(first as ScreenOption, enabled, onClick, composer, flags)
        return Unit
      }
      else -> {
        val flags = updateChangedFlags(changed or 1)
        WidgetComposables.labeledItem(second as String, enabled, first as UiModifier, composer, flags)
        return Unit
      }
    }
  }
}
