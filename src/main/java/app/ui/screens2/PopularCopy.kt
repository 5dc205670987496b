/*
 * Holds a title and an empty-state label as one immutable value.
 */
package app.ui.screens2

data class PopularCopy(val title: String, val emptyLabel: String)
