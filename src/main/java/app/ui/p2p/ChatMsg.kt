package app.ui.p2p

/** Сообщение чата. */
data class ChatMsg(
    val from: String,
    val text: String,
    val time: String?,
    val imageBase64: String? = null,
    val readByCounterparty: Boolean = false
)
