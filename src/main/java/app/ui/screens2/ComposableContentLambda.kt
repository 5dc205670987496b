/*
 * Picks a row composable by kind and passes it the same three keys: 0 and 1 each have their own
 * row, and any other value shows AdminBubbleRow.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import app.ui.screens3.AdminBubbleRow

@Composable
fun ComposableContentLambda(
    kind: Int,
    key1: String,
    key2: String,
    key3: String
) {
    when (kind) {
        0 -> columnHeaderRow(key1, key2, key3)
        1 -> livePriceColumn(key1, key2, key3)
        else -> AdminBubbleRow(key1, key2, key3)
    }
}
