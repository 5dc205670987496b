package e4

import q4.I_2
import q4.g_2
import java.io.IOException
import java.util.concurrent.TimeUnit

/** Obfuscated e4.b_2: OkHttp's internal Util; f = discard: reads a source to its end within the timeout. */
object b_2 {
    /** True when the source was read to its end before the timeout passed. */
    @JvmStatic
    fun f(source: I_2, timeout: Int, timeUnit: TimeUnit): Boolean {
        val deadline = System.nanoTime() + timeUnit.toNanos(timeout.toLong())
        val skipped = g_2()
        return try {
            while (source.l(skipped, 8192L) != -1L) {
                skipped.buffer.clear()
                if (System.nanoTime() - deadline > 0L) return false
            }
            true
        } catch (e: IOException) {
            false
        }
    }
}
