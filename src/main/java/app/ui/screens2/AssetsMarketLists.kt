package app.ui.screens2

// The Assets tab's futures markets and margin modes (moved out of AssetsScreenKt.kt, which is still out of the build;
// ScreenContentLambda's selectors show them too).
val futuresMarkets = listOf("USDT-M Futures", "Coin-M Futures", "USDC-M Futures")
val marginModes = listOf("Isolated", "Cross")
