/*
 * Subheading block of support content, holding one line of text.
 */
package app.support

data class SubHeading(val text: String) : ContentBlock()
