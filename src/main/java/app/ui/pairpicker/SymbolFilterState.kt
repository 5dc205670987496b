/*
 * Process-wide observable set of chosen symbols, kept in insertion order, starting with three
 * entries.
 */
package app.ui.pairpicker

import androidx.compose.runtime.mutableStateOf

val selectedSymbols = mutableStateOf(linkedSetOf("BTCUSDT", "ETHUSDT", "SOLUSDT"))
