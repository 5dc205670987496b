/*
 * Holds one country's display name, flag and dialling code as immutable values.
 */
package app.ui.screens

data class DialCountry(val name: String, val flag: String, val dial: String)
