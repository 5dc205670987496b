/*
 * Plain chat entry that shows one string of text.
 */
package app.support

class TextMessage(key: String, val text: String) : ListEntry(key)
