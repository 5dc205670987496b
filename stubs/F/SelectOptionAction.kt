// Obfuscated F.m_2, kind 15 (the ad payment sheet's option tap: the option becomes the selection), as a function of the
// constructor's form so that it sits beside the class F.m_2 of the other kinds. No file shows the body; this is the
// plainest that its call site implies.
@file:JvmName("SelectOptionAction")

package F

import androidx.compose.runtime.MutableState

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun m_2(kind: Int, option: Any?, selection: MutableState<*>): () -> Unit = { (selection as MutableState<Any?>).value = option }
