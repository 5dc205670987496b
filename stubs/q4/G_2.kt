package q4

import java.io.Closeable
import java.io.Flushable

/** Obfuscated q4.G_2: okio's Sink; a = timeout, c = write byteCount bytes taken from source. */
interface G_2 : Closeable, Flushable {
    fun a(): K_2

    fun c(source: g_2, byteCount: Long)
}
