package app.ui.screens2

import androidx.compose.runtime.Composable

/** Copy trading on the coin: no source serves lead traders yet, so the tab says so. */
@Composable
fun CopyTab(symbol: String, price: Double) = ComingSoonBlock("Copy trading · ${Ic.normalizeSymbol(symbol)}")
