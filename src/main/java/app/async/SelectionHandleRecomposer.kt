/*
 * Re-invokes HandleComposables.selectionHandle with the captured selection state, mode flag, start
 * handle position, dragging flag and modifier, ignoring its second argument.
 */
package app.async

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import handles.HandleComposables
import textlayout.HandleDirection
import ui.UiModifier

class SelectionHandleRecomposer(
  val selectionState: HandleOffsetProvider,
  val selectionMode: Boolean,
  val startHandlePos: HandleDirection,
  val dragging: Boolean,
  val modifier: UiModifier,
  val changed: Int
) : (Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val composer = p1 as Composer
    // Sets the lowest bit of the captured changed flags before updateChangedFlags, as each branch
    // of RecomposeLambda does.
    val flags = updateChangedFlags(changed or 1)
    val selectionState = this.selectionState
    val startHandlePos = this.startHandlePos
    HandleComposables.selectionHandle(selectionState, selectionMode, startHandlePos, dragging, modifier, composer, flags)
    return Unit
  }
}
