/*
 * Five-argument callback that converts four numbers to Double and passes them, with the stored ad
 * and a String, to submitAction. Afterwards it clears the remark state to null.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState

class RemarkSubmitHandler(
    private val submitAction: Any?,
    private val adItem: Any?,
    private val remarkState: Any?
) : (Any, Any, Any, Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any, p5: Any) {
        // Casting to Number lets callers pass Int, Float or Double for each of the first four
        // arguments.
        val doubleValue = (p1 as Number).toDouble()
        val doubleValue1 = (p2 as Number).toDouble()
        val doubleValue2 = (p3 as Number).toDouble()
        val doubleValue3 = (p4 as Number).toDouble()
        val s = p5 as String
        val d = doubleValue
        val d1 = doubleValue1
        val d2 = doubleValue2
        val d3 = doubleValue3
        val e = adItem as P2PAd
        (submitAction as (P2PAd, Double, Double, Double, Double, String) -> Unit).invoke(e, d, d1, d2, d3, s)
        (remarkState as MutableState<P2PAd?>).value = null
    }
}
