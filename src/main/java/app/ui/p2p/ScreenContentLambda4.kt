/*
 * Picks one of three composables by kind: 0 draws AttachRow, 1 draws adActionChip, and any other
 * value draws cryptoRowView. In each case data and callback are cast to the types that composable
 * needs. A data value of the wrong type for its kind makes the cast throw during composition.
 */
package app.ui.p2p

import androidx.compose.runtime.Composable
import app.ui.screens2.CryptoRowData
import app.ui.screens2.cryptoRowView

class ScreenContentLambda4(private val kind: Int, private val data: Any?, private val enabled: Boolean, private val callback: Any?) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        when (kind) {
            0 -> {
                AttachRow(data as String, enabled, callback as () -> Unit)
            }

            1 -> {
                adActionChip(callback as () -> Unit, data as String, enabled)
            }

            else -> {
                cryptoRowView(
                    item = data as CryptoRowData,
                    showChange = enabled,
                    onClick = callback as (Any?) -> Unit
                )
            }
        }
    }

    /**
     * Fixes kind at 1, so this constructor always builds the adActionChip case.
     */
    constructor(callback: () -> Unit, label: String, enabled: Boolean) : this(1, label, enabled, callback)
}
