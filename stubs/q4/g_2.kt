package q4

import okio.Buffer

/** Obfuscated q4.g_2: okio's Buffer (the one it holds); e = its size, M = writeHexadecimalUnsignedLong. */
class g_2(@JvmField val buffer: Buffer = Buffer()) {
    val e: Long get() = buffer.size

    fun M(v: Long): g_2 {
        buffer.writeHexadecimalUnsignedLong(v)
        return this
    }
}
