package app.support

/** The chat send's name for a message's delivery state (ChatSendAction). */
typealias SendState = AuthLambda

/** Where ChatSendAction's keyword routing sends a text typed to the bot. */
sealed class Topic {
    object ConnectAgent : Topic()
    data class Sub(val category: String, val label: String) : Topic()
    object Greeting : Topic()
    object Fallback : Topic()
}

/** The knowledge-base reply of an issue ([Topic.Sub.label]) of a category's menu, with its follow-up and chips. */
fun subQuestionReply(topic: Topic.Sub): SupportRequest {
    val reply = (SupportSubcategories.categoryMenus[topic.category] as CategoryMenu).replies.getValue(topic.label)
    return SupportRequest(reply.body + "\n\n" + reply.followUp, reply.chips)
}
