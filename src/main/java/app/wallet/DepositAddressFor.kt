package app.wallet

/**
 * What the deposit screen knows of a picked network before the server's answer: no address of its own (the server
 * gives it), and the arrival text of the option for the confirmations and the unlock.
 */
internal fun depositAddressFor(option: ChatRepository): DepositAddressInfo =
    DepositAddressInfo("", "", "", option.subtitle, option.subtitle)
