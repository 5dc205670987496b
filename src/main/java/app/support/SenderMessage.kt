/*
 * Chat entry showing text from a named sender, with a role and an optional image.
 */
package app.support

class SenderMessage(
    key: String,
    val text: String,
    val senderName: String,
    val senderRole: String,
    val image: String? = null,
) : ListEntry(key)
