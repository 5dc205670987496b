package app.support

/** The scripted chat's menu of one topic: its prompt, the issue labels and the reply to each label. */
data class CategoryMenu(val prompt: String, val labels: List<String>, val replies: Map<String, SupportKbReply>)
