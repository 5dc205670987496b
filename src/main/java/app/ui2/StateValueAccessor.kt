/*
 * Reads the current value of the bound State receiver. Every kind takes the same path, and the
 * name and signature are handed to PropertyReference0Impl unchanged.
 */
package app.ui2

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

/** Bound property reference that reads the value of the receiving [State]. */
internal class `StateValueAccessor`(
    flags: Int,
    private val kind: Int,
    owner: Class<*>,
    boundReceiver: Any?,
    name: String,
    signature: String
) : PropertyReference0Impl(boundReceiver, owner, name, signature, flags) {

    override fun get(): Any? {
        return when (kind) {
            0 -> (receiver as State<*>).value
            1 -> (receiver as State<*>).value
            else -> (receiver as State<*>).value
        }
    }
}
