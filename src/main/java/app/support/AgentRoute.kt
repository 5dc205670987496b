package app.support

/** A bot reply that leads towards an agent: its text, a follow-up line and the chips after it. */
data class AgentRoute(val msg: String, val follow: String, val chips: List<String>)
