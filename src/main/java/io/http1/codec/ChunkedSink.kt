/*
 * Writes a body in HTTP chunked encoding through the codec's sink. Each non-empty write emits a
 * size line, CRLF, the bytes and another CRLF. close writes the terminating "0\r\n\r\n", detaches
 * the timeout and sets codec.b to 3.
 */
package io.http1.codec

import D.Z_2
import q4.A_2
import q4.G_2
import q4.K_2
import q4.g_2
import q4.p_2

/**
 * An HTTP body with alternating chunk sizes and chunk bodies.
 */
class ChunkedSink(val codec: Z_2) : G_2 {
    val timeout = p_2((codec.a as A_2).d.a())
    var closed = false

    override fun a(): K_2 = timeout

    override fun c(source: g_2, byteCount: Long) {
        check(!closed) { "closed" }
        // An empty write is skipped because under chunked encoding a chunk of size 0 would end the
        // body.
        if (byteCount == 0L) return

        val sink = codec.a as A_2
        // The shared codec sink is checked as well as this sink.
        check(!sink.f) { "closed" }
        sink.e.M(byteCount)
        sink.d()
        sink.i("\r\n")
        sink.c(source, byteCount)
        sink.i("\r\n")
    }

    @Synchronized
    override fun flush() {
        if (closed) return
        (codec.a as A_2).flush()
    }

    @Synchronized
    override fun close() {
        // close is idempotent and synchronized with flush, so the terminator is written only once.
        if (closed) return
        closed = true
        (codec.a as A_2).i("0\r\n\r\n")
        val delegate = timeout.e
        timeout.e = K_2.d
        delegate.a()
        delegate.b()
        codec.b = 3
    }
}
