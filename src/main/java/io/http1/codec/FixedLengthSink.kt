/*
 * Passes body bytes straight to the codec sink with no framing, so the length must be declared
 * elsewhere. close writes nothing; it only detaches the timeout and sets codec.b to 3.
 */
package io.http1.codec

import D.Z_2
import q4.A_2
import q4.G_2
import q4.K_2
import q4.g_2
import q4.p_2

/** An HTTP body with a fixed length known in advance. */
class FixedLengthSink(val codec: Z_2) : G_2 {
    val timeout = p_2((codec.a as A_2).d.a())
    var closed = false

    override fun a(): K_2 = timeout

    override fun c(source: g_2, byteCount: Long) {
        check(!closed) { "closed" }

        val size = source.e
        // byteCount must lie between 0 and the bytes buffered in source. For example, a source
        // holding 8 bytes with byteCount 10 throws ArrayIndexOutOfBoundsException.
        if (byteCount < 0L || 0L > size || size < byteCount) {
            throw ArrayIndexOutOfBoundsException()
        }
        (codec.a as A_2).c(source, byteCount)
    }

    override fun flush() {
        if (closed) return
        (codec.a as A_2).flush()
    }

    override fun close() {
        if (closed) return
        closed = true
        val delegate = timeout.e
        timeout.e = K_2.d
        delegate.a()
        delegate.b()
        codec.b = 3
    }
}
