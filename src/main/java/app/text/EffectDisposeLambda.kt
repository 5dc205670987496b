/*
 * Acts as a one-argument function chosen by caseIndex: case 0 returns a ScreenDisposable over
 * owner, and any other case reads the PackedOffset, calls owner.update() and returns Unit.
 */
package app.text

import app.effect.ScreenDisposable
import app.geometry.PackedOffset
import app.async.InputState

class EffectDisposeLambda(
    val owner: InputState,
    val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val scope = p as androidx.compose.runtime.DisposableEffectScope
                return ScreenDisposable(owner, 2)
            }
            else -> {
                val a = (p as PackedOffset).packed
                owner.update()
                return Unit
            }
        }
    }
}
