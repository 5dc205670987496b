package E

import androidx.compose.runtime.State

/** Obfuscated E.p_2: a state-reading lambda; kind 2 is the lazy layout's item provider, `{ itemProviderState.value }`. */
class p_2(private val state: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
