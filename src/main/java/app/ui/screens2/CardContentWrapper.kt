/*
 * Composable that passes its six arguments unchanged and in order to BookRow.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable

@Composable
private fun CardContentWrapper(symbol: String, subtitle: String, amount: Double, timestamp: Long, updatedAt: Long, note: String) {
    BookRow(symbol, subtitle, amount, timestamp, updatedAt, note)
}
