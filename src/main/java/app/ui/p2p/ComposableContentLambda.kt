/*
 * Renders one of two avatar composables, picked by kind. The private constructor leaves the two
 * factories as the only way in, so kind is 0 or 1. The Float size becomes dp when invoked.
 */
package app.ui.p2p

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui.screens2.InitialAvatar

class ComposableContentLambda private constructor(
    private val kind: Int,
    private val label: String,
    private val size: Float,
    private val index: Int,
) : @Composable () -> Unit {

    companion object {
        /**
         * index is fixed at 0 because the kind-0 branch never reads it.
         */
        fun snippet(label: String, size: Float) =
            ComposableContentLambda(0, label, size, 0)

        fun fiat(label: String, index: Int, size: Float) =
            ComposableContentLambda(1, label, size, index)
    }

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                TFAvatar(label = label, size = size.dp)
            }
            else -> {
                InitialAvatar(label = label, index = index, size = size.dp)
            }
        }
    }
}
