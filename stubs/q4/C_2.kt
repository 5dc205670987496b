package q4

/** Obfuscated q4.C_2: okio's RealBufferedSource (internal to okio): d = the source it reads from, l = read. */
class C_2(@JvmField val d: I_2) {
    @JvmField val e = g_2()

    fun l(sink: g_2, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        if (e.e == 0L && d.l(e, 8192L) == -1L) return -1L
        return e.buffer.read(sink.buffer, minOf(byteCount, e.e))
    }

    /** readByte. */
    fun m(): Byte {
        fill(1L)
        return e.buffer.readByte()
    }

    /** readIntLe. */
    fun s(): Int {
        fill(4L)
        return e.buffer.readIntLe()
    }

    private fun fill(byteCount: Long) {
        while (e.e < byteCount) {
            if (d.l(e, 8192L) == -1L) throw java.io.EOFException()
        }
    }
}
