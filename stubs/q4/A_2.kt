package q4

/**
 * Obfuscated q4.A_2: okio's RealBufferedSink (internal to okio): d = the sink it writes to, e = its buffer,
 * f = closed; d() = emitCompleteSegments, i = writeUtf8, c = write, flush.
 */
class A_2(@JvmField val d: G_2) {
    @JvmField val e = g_2()
    @JvmField var f = false

    fun d(): A_2 {
        check(!f) { "closed" }
        val complete = e.buffer.completeSegmentByteCount()
        if (complete > 0L) d.c(e, complete)
        return this
    }

    fun i(string: String): A_2 {
        check(!f) { "closed" }
        e.buffer.writeUtf8(string)
        return d()
    }

    fun c(source: g_2, byteCount: Long) {
        check(!f) { "closed" }
        e.buffer.write(source.buffer, byteCount)
        d()
    }

    fun flush() {
        check(!f) { "closed" }
        if (e.e > 0L) d.c(e, e.e)
        d.flush()
    }
}
