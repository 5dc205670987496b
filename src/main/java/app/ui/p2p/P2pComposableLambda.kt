/*
 * Captures arguments now and renders one of two composables later: mode 0 renders TFTopbar and
 * mode 1 renders WalletUi.WalletHeader. The two public constructors differ only in whether the
 * action callback or the title comes first, and that order alone picks the mode.
 */
package app.ui.p2p

import androidx.compose.runtime.Composable
import app.ui.buysell.WalletUi

/** Re-emits [TFTopbar] (mode 0) or [WalletUi.WalletHeader] (mode 1) with the captured arguments. */
internal class P2pComposableLambda private constructor(
    private val mode: Int,
    private val onAction: () -> Any?,
    private val title: String,
    private val content: @Composable () -> Unit,
    private val changedBits: Int,
    private val extraChangedBits: Int,
) {
    constructor(
        onAction: () -> Any?,
        title: String,
        content: @Composable () -> Unit,
        changedBits: Int,
        extraChangedBits: Int,
    ) : this(0, onAction, title, content, changedBits, extraChangedBits)

    constructor(
        title: String,
        onAction: () -> Any?,
        content: @Composable () -> Unit,
        changedBits: Int,
        extraChangedBits: Int,
    ) : this(1, onAction, title, content, changedBits, extraChangedBits)

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                TFTopbar(source = onAction, onPrevAction = content, currentLeft = title)
                return
            }

            else -> {
                // The header gets new wrapper lambdas that forward to onAction and content.
                WalletUi.WalletHeader(title, { onAction() }) { content() }
                return
            }
        }
    }
}
