/*
 * Holds the arguments of one composable call and replays that call whenever the runtime invokes it
 * with a Composer. A kind of 0 through 6 calls Components.coinAvatar with value cast to String,
 * and any other kind calls WalletUi.WalletLoader with value cast to Modifier. The Modifier
 * constructor fixes kind at 7, while the String constructor takes kind from its caller, so a kind
 * outside 0 to 6 there makes the Modifier cast throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screens2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.buysell.WalletUi

// Re-invokes a composable with its captured arguments when its scope recomposes.
class ComposableArgsLambda : Function2<Composer, Int, Unit> {
    val kind: Int
    val text: String
    val size: Float
    /**
     * Typed Any because it holds a String for coinAvatar or a Modifier for WalletLoader.
     */
    val value: Any
    val changed: Int
    val defaults: Int

    constructor(text: String, size: Float, value: String, changed: Int, defaults: Int, kind: Int) {
        this.kind = kind
        this.text = text
        this.size = size
        this.value = value
        this.changed = changed
        this.defaults = defaults
    }

    constructor(text: String, modifier: Modifier, size: Float, changed: Int, defaults: Int) {
        // Kind 7 passes every check in invoke and reaches the WalletLoader branch.
        this.kind = 7
        this.text = text
        this.value = modifier
        this.size = size
        this.changed = changed
        this.defaults = defaults
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The stored changed flags, with bit 0 set, are adjusted once here and forwarded unchanged
        // to whichever composable runs.
        val updatedFlags = updateChangedFlags(changed or 1)
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind != 5) {
                                if (kind != 6) {
                                    WalletUi.WalletLoader(text, value as Modifier, size, composer, updatedFlags, defaults)
                                } else {
                                    Components.coinAvatar(text, size, value as String, composer, updatedFlags, defaults)
                                }
                            } else {
                                Components.coinAvatar(text, size, value as String, composer, updatedFlags, defaults)
                            }
                        } else {
                            Components.coinAvatar(text, size, value as String, composer, updatedFlags, defaults)
                        }
                    } else {
                        Components.coinAvatar(text, size, value as String, composer, updatedFlags, defaults)
                    }
                } else {
                    Components.coinAvatar(text, size, value as String, composer, updatedFlags, defaults)
                }
            } else {
                Components.coinAvatar(text, size, value as String, composer, updatedFlags, defaults)
            }
        } else {
            Components.coinAvatar(text, size, value as String, composer, updatedFlags, defaults)
        }
    }
}
