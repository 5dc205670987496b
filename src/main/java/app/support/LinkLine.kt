/*
 * Support content block holding one line of link text.
 */
package app.support

data class LinkLine(val text: String) : ContentBlock()
