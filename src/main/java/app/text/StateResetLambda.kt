/*
 * A callback with no arguments that acts according to branch. Branch 0 returns the List held in
 * holder. Every other branch writes a fixed value into holder and returns Unit. That value is
 * false, true, null or a short string tag. Branches 2 and 3 first set an AppPrefs flag and then
 * write true. Several branches write the same value, for example "p2p" comes from 12, 22, 25 and
 * 28.
 */
package app.text

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.AppPrefs

class StateResetLambda(
    private val branch: Int,
    holder: MutableState<*>,
) : Function0<Any?> {
    // Callers hand in states of any value type; each branch writes the type its state holds.
    @Suppress("UNCHECKED_CAST")
    private val holder = holder as MutableState<Any?>

    override fun invoke(): Any? {
        // Any branch that is not listed, negatives and anything above 28 included, falls to else
        // and writes "kyc".
        when (branch) {
            0 -> {
                // This is the only branch that reads holder. A null or non-List value makes the
                // cast throw.
                return holder.value as List<*>
            }
            1 -> {
                holder.value = false
            }
            2 -> {
                // The preference is written before the state, so a throwing setter leaves holder
                // unchanged.
                AppPrefs.onboardingSeen = true
                holder.value = true
            }
            3 -> {
                AppPrefs.permissionsPrompted = true
                holder.value = true
            }
            4 -> holder.value = null
            5 -> holder.value = null
            6 -> holder.value = "guest"
            7 -> holder.value = null
            8 -> holder.value = "profile"
            9 -> holder.value = "support"
            10 -> holder.value = "guest-prefs"
            11 -> holder.value = null
            12 -> holder.value = "p2p"
            13 -> holder.value = null
            14 -> holder.value = "p2p-auth"
            15 -> holder.value = "support"
            16 -> holder.value = "kyc"
            17 -> holder.value = "profile"
            18 -> holder.value = "kyc"
            19 -> holder.value = null
            20 -> holder.value = null
            21 -> holder.value = "usercenter"
            22 -> holder.value = "p2p"
            23 -> holder.value = true
            24 -> holder.value = false
            25 -> holder.value = "p2p"
            26 -> holder.value = "kyc"
            27 -> holder.value = "profile"
            28 -> holder.value = "p2p"
            else -> holder.value = "kyc"
        }
        return Unit
    }
}
