package app.ui.p2p

import androidx.compose.runtime.Composer
import app.ui.invokeComposable

/** The lowered code's name for the chat screen file's members (P2PChatScreenKt.kt), composables with an explicit composer. */
object P2PChatScreenKt {
    fun ReadTick(readByCounterparty: Boolean, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { app.ui.p2p.ReadTick(readByCounterparty) }
}
