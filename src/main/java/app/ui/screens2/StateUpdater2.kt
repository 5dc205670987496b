/*
 * Acts as a change callback whose kind picks how the incoming value updates one shared state: most
 * kinds store the string as is, some filter or limit it first, kind 8 adds help-center rows to a
 * list builder, and any unlisted kind stores a copy of a Configuration.
 */
package app.ui.screens2

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.support.HelpCenter
import app.ui2.ItemContentLambda
import app.ui2.LazyListBuilder
import app.ui2.items

class StateUpdater2(private val kind: Int, private val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> state.value = v as String
            1 -> state.value = v as String
            2 -> state.value = v as String
            3 -> state.value = v as String
            4 -> state.value = v as String
            5 -> state.value = v as String
            6 -> state.value = v as String
            7 -> state.value = v as String
            8 -> {
                val scope = v as LazyListBuilder
                // Adds one item for each help group.
                scope.items(HelpCenter.helpGroups.size, itemContent = composableLambdaInstance(38631710, true, ItemContentLambda(state, 2)))
            }
            9 -> state.value = v as String
            10 -> state.value = v as String
            11 -> state.value = v as String
            12 -> {
                val raw = v as String
                // Keeps only digits and dots, so "1,2a.5" becomes "12.5".
                state.value = raw.filter { it.isDigit() || it == '.' }
            }
            13 -> {
                val raw = v as String
                // Input over 140 characters is ignored and the old value stays.
                if (raw.length <= 140) state.value = raw
            }
            14 -> {
                val raw = v as String
                // Accepted only at 10 characters or fewer, all letters, digits or hyphens;
                // otherwise the state is unchanged.
                if (raw.length <= 10 && raw.all { it.isLetterOrDigit() || it == '-' }) {
                    state.value = raw
                }
            }
            15 -> state.value = v as String
            16 -> state.value = v as String
            else -> state.value = Configuration(v as Configuration)
        }
    }
}
