/*
 * Paragraph block; @JvmOverloads gives Java callers a constructor taking only text, with italic
 * false.
 */
package app.support

data class Paragraph @JvmOverloads constructor(val text: String, val italic: Boolean = false) : ContentBlock()
