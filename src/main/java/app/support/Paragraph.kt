package app.support

/**
 * Text block where italic defaults to false, so it is plain unless requested.
 */
data class Paragraph(val text: String, val italic: Boolean = false) : ContentBlock()
