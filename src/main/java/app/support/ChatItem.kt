package app.support

/** The chat jobs' name for an entry of the chat list. */
typealias ChatItem = ListEntry
