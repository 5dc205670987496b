/*
 * Private value type of three strings, equal when all fields match.
 */
package app.ui.screens2

private data class PopularCard(val name: String, val pct: String, val coin: String)
