/*
 * Base class for HTTP/1 body sources. Reads pass straight to the codec's source. finishBody runs
 * once and moves the codec from state 5 to state 6, and it detaches the timeout. Subclasses decide
 * when the body ends and call finishBody at that point.
 */
package io.http1.codec

import D.Z_2
import h4.k
import java.io.IOException
import q4.C_2
import q4.I_2
import q4.K_2
import q4.g_2
import q4.p_2

abstract class AbstractSource(val codec: Z_2) : I_2 {
    var closed: Boolean = false
    val timeout = p_2((codec.e as C_2).d.a())

    final override fun a(): K_2 = timeout

    /** On an I/O failure the connection takes no new exchanges and the body is finished. */
    override fun l(sink: g_2, byteCount: Long): Long {
        try {
            return (codec.e as C_2).l(sink, byteCount)
        } catch (e: IOException) {
            (codec.d as k).k()
            finishBody()
            throw e
        }
    }

    fun finishBody() {
        // Calling it again is harmless because state 6 returns at once. Any state other than 5 or
        // 6 throws IllegalStateException.
        if (codec.b == 6) return
        check(codec.b == 5) { "state: ${codec.b}" }

        val delegate = timeout.e
        timeout.e = K_2.d
        delegate.a()
        delegate.b()
        codec.b = 6
    }
}
