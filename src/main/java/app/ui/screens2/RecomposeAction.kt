/*
 * Holds an Instrument and a callback, and dispatches by mode to the detail screen, instrument row
 * or top-mover card.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable

private class RecomposeAction(
  private val mode: Int,
  private val holder: Instrument,
  private val content: () -> Unit,
) {
  @Composable
  operator fun invoke() = when (mode) {
    0 -> TradFiDetailScreen(holder, content)
    1 -> TradFiInstrumentRow(holder, content)
    else -> TradFiTopMoverCard(holder, content)
  }
}
