package app.ui.p2p

import java.util.Locale

/** A whole fiat amount with thousands separators: 123456 gives "123,456". */
fun formatAmount(amount: Long): String = String.format(Locale.US, "%,d", amount)
