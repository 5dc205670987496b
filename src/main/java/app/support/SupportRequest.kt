package app.support

/** A bot reply to post: its text, then its chips. */
data class SupportRequest(val msg: String, val chips: List<String>)
