/*
 * Immutable record pairing a currency code and name with a background colour and label.
 */
package app.ui.screens2

import androidx.compose.ui.graphics.Color

data class FiatAsset(val code: String, val name: String, val bg: Color, val label: String)
