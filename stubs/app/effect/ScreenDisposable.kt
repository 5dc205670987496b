package app.effect

import androidx.compose.runtime.DisposableEffectResult

/**
 * Stands for the compiled form's merged DisposableEffect results (plain class): [target] is what the effect set up, [kind]
 * which effect it was. What each kind's cleanup did is not in the tree, so disposing releases nothing.
 */
class ScreenDisposable(val target: Any?, val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
