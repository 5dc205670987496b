/*
 * Ordered list block of support content, one string per item.
 */
package app.support

data class NumberedList(val items: List<String>) : ContentBlock()
