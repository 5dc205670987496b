package app.support

/** The scripted chat's answer to one issue: its text, the follow-up question and the chips that answer it. */
data class SupportKbReply(val body: String, val followUp: String, val chips: List<String>)
