/*
 * Produces a value from the state's current value on each call, so the result follows the state.
 * Kinds 0 and 1 wrap a content-building lambda in list or grid interval content. Kind 2 calls the
 * stored function and casts its result to an item provider, kind 3 returns a Boolean, and any
 * other kind returns an Offset.
 */
package app.ui2

import androidx.compose.runtime.State
import app.async.InputDefaults
import app.grid.GridIntervalContent
import app.lazylayout.ItemProvider
import app.model.Offset

/** Builds a value from the current content of [state], selected by [kind]. */
internal class `StateValueFactory`(
    val state: State<*>,
    private val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val content = state.value as (Any?) -> Unit
                return ListIntervalContent(content)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val content = state.value as (Any?) -> Unit
                return GridIntervalContent(content)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val content = state.value as () -> Any?
                return content.invoke() as ItemProvider
            }
            3 -> {
                val value = state.value as Boolean
                return value
            }
            else -> {
                val defaultConfig = InputDefaults.config
                // A new Offset is built from the same packed value, so it equals the stored one.
                val packedValue = (state.value as Offset).packedValue
                return Offset(packedValue)
            }
        }
    }
}
