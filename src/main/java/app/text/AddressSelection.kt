package app.text

/** A withdraw address picked from the address book: its coin, whether it came from the book, the address and its network. */
data class AddressSelection(val coin: String, val fromBook: Boolean, val address: String, val network: String)
