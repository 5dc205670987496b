package q4

import java.io.Closeable

/** Obfuscated q4.I_2: okio's Source; a = timeout, l = read (bytes read into sink, -1 at the end). */
interface I_2 : Closeable {
    fun a(): K_2

    fun l(sink: g_2, byteCount: Long): Long
}
