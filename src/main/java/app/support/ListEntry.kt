package app.support

/** One entry of the support chat's list (text, a sent message, an agent's message or a row of chips); [key] is its list key. */
abstract class ListEntry(val key: String)
