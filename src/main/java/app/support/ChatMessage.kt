package app.support

/** The chat screens' name for an entry of the chat list. */
typealias ChatMessage = ListEntry
