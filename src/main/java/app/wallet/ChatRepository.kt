package app.wallet

/**
 * One network the deposit screen offers (its sheet and detail rows): the title starts with the network code and a
 * space, then the arrival, fee and time texts.
 */
data class ChatRepository(val title: String, val subtitle: String, val fee: String, val time: String)
