/*
 * Heading block of support content, holding one line of title text.
 */
package app.support

data class Heading(val text: String) : ContentBlock()
