package app.support

/** The support chat's fixed names as the live-agent start reads them: SupportSubcategories' lists, typed. */
object StableSeed {
    @Suppress("UNCHECKED_CAST")
    val topicNames: List<String> get() = SupportSubcategories.topicNames as List<String>

    @Suppress("UNCHECKED_CAST")
    val agentNames: List<String> get() = SupportSubcategories.agentNames as List<String>
}
