/*
 * A one-argument setter that casts the value to the type its branch expects and stores it in
 * holder, sometimes after filtering. Most branches store a String, VerificationStatus, OrderSide,
 * Boolean or List unchanged. Branch 4 stores only a symbol. Branches 10 and 16 accept inputs of
 * six digits or fewer. Branch 12 upper-cases the text. Branches 19, 20 and 23 to 26 strip unwanted
 * characters. Branch 28 passes the text through k.B1.
 */
package app.text

import a4.k
import androidx.compose.runtime.MutableState
import app.ui.screens2.TradFiInstrument as Instrument
import app.ui.screens2.VerificationStatus
import app.ui.p2p.OrderSide
import java.util.Locale

class StateUpdateLambda2(
    private val branch: Int,
    private val holder: MutableState<Any?>,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // If the argument has the wrong type for the branch, the cast throws before holder is
        // touched. Branches that are not listed use the plain String case in else.
        when (branch) {
            0 -> {
                val owner = p1 as List<*>
                holder.value = owner
            }
            1 -> {
                val owner = p1 as VerificationStatus
                holder.value = owner
            }
            2 -> {
                val owner = p1 as String
                holder.value = owner
            }
            3 -> {
                val owner = p1 as String
                holder.value = owner
            }
            4 -> {
                val owner = p1 as Instrument
                // The symbol is stored instead of the Instrument, so anything reading holder gets
                // that property's type.
                holder.value = owner.symbol
            }
            5 -> {
                val owner = p1 as Boolean
                holder.value = owner
            }
            6 -> {
                val owner = p1 as String
                holder.value = owner
            }
            7 -> {
                val owner = p1 as String
                holder.value = owner
            }
            8 -> {
                val owner = p1 as String
                holder.value = owner
            }
            9 -> {
                val owner = p1 as String
                holder.value = owner
            }
            10 -> {
                val owner = p1 as String
                // Any input that fails this check is ignored and holder keeps its previous value:
                // "12a" and "1234567" are rejected. An empty string passes, because all is true on
                // empty input.
                val digits = owner.length <= 6 && owner.all { it.isDigit() }
                if (digits) {
                    holder.value = owner
                }
            }
            11 -> {
                val owner = p1 as String
                holder.value = owner
            }
            12 -> {
                val owner = p1 as String
                // Locale.ROOT gives the same result whatever the device locale is, so "i" always
                // becomes "I".
                holder.value = owner.uppercase(Locale.ROOT)
            }
            13 -> {
                val owner = p1 as String
                holder.value = owner
            }
            14 -> {
                val owner = p1 as String
                holder.value = owner
            }
            15 -> {
                val owner = p1 as String
                holder.value = owner
            }
            16 -> {
                val owner = p1 as String
                // Same guard as branch 10: "0042" is stored and "42.0" is not.
                val digits = owner.length <= 6 && owner.all { it.isDigit() }
                if (digits) holder.value = owner
            }
            17 -> {
                val owner = p1 as String
                holder.value = owner
            }
            18 -> {
                val owner = p1 as OrderSide
                holder.value = owner
            }
            19 -> {
                val owner = p1 as String
                // Filters instead of rejecting, and there is no length cap: "a1-2 3" becomes
                // "123".
                holder.value = buildString { owner.forEach { if (it.isDigit()) append(it) } }
            }
            20 -> {
                val owner = p1 as String
                holder.value = buildString { owner.forEach { if (it.isDigit()) append(it) } }
            }
            21 -> {
                val owner = p1 as String
                holder.value = owner
            }
            22 -> {
                val owner = p1 as String
                holder.value = owner
            }
            23 -> {
                val owner = p1 as String
                // Digits, dots and minus signs are kept wherever they appear, so "-1.2.3-" is
                // stored as it is. There is no numeric check.
                holder.value = buildString { owner.forEach { if (it.isDigit() || it == '.' || it == '-') append(it) } }
            }
            24 -> {
                val owner = p1 as String
                // Like branch 23 but the minus sign is dropped: "-12.5" becomes "12.5".
                holder.value = buildString { owner.forEach { if (it.isDigit() || it == '.') append(it) } }
            }
            25 -> {
                val owner = p1 as String
                holder.value = buildString { owner.forEach { if (it.isDigit() || it == '.') append(it) } }
            }
            26 -> {
                val owner = p1 as String
                holder.value = buildString { owner.forEach { if (it.isDigit() || it == '.') append(it) } }
            }
            27 -> {
                val owner = p1 as String
                holder.value = owner
            }
            28 -> {
                val owner = p1 as String
                // k.B1 gets 1000 first and the raw text second, and its return value is what
                // holder stores.
                holder.value = k.B1(1000, owner)
            }
            else -> {
                val owner = p1 as String
                holder.value = owner
            }
        }
    }
}
