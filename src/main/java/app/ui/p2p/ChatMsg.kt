package app.ui.p2p

/** Сообщение чата. */
data class ChatMsg(
    val sender: String,
    val text: String,
    val time: String?,
    val imageUrl: String? = null,
    val readByCounterparty: Boolean = false
)
