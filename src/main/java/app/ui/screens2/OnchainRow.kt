/*
 * Data class of five strings, with equality and copy covering all fields.
 */
package app.ui.screens2

internal data class OnchainRow(val sym: String, val mcap: String, val price: String, val vol: String, val pct: String)
