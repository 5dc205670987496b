package app.model

import android.app.Dialog
import androidx.compose.runtime.DisposableEffectResult

/** Stands for the DisposableEffectResult of Compose's Dialog host (kind 3): disposing it dismisses the dialog that the effect showed. */
class DisposeHandle(private val target: Any, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 3) (target as Dialog).dismiss()
    }
}
