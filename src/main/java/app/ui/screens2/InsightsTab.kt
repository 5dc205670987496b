package app.ui.screens2

import androidx.compose.runtime.Composable

/** Insights for the coin: no source serves them yet, so the tab says so. */
@Composable
fun InsightsTab(symbol: String) = ComingSoonBlock("Insights · ${Ic.normalizeSymbol(symbol)}")
