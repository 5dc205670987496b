package app.wallet

import java.util.Locale
import kotlin.math.abs

/** A rate or amount for a summary line: two decimals from 1 up, otherwise up to six, trailing zeros trimmed. */
fun Double.fmt2(): String =
    if (abs(this) >= 1.0) "%.2f".format(Locale.ROOT, this) else "%.6f".format(Locale.ROOT, this).trimEnd('0').trimEnd('.')
