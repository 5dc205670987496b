/*
 * Takes the change that x1_2.c returns for the request and calls owner.d. It then fetches batches
 * with request.b(k.Main) until a batch has no change whose a matches under r_2.a with d true, and
 * then calls owner.c.
 */
package app.text

import A.x1_2
import L.o0_2
import k0.D_2
import k0.k
import k0.r_2
import k0.s_2

class ItemMatchCoroutine(private val owner: o0_2) : suspend (D_2) -> Unit {
    override suspend fun invoke(request: D_2) {
        val matched = x1_2.c(request)
        val uptime = matched.c
        owner.d()
        var events = request.b(k.Main)
        // Keep waiting while the first pointer is still pressed.
        while (true) {
            var found = false
            for (item in events.a as List<*>) {
                val change = item as s_2
                if (r_2.a(change.a, matched.a) && change.d) {
                    found = true
                    break
                }
            }
            // An empty batch also ends the loop, because found stays false.
            if (!found) break
            events = request.b(k.Main)
        }
        owner.c()
    }
}
