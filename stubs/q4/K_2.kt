package q4

import okio.Timeout

/** Obfuscated q4.K_2: okio's Timeout; a = clearTimeout, b = clearDeadline, d = NONE (a timeout that is never set). */
open class K_2 : Timeout() {
    fun a(): Timeout = clearTimeout()

    fun b(): Timeout = clearDeadline()

    companion object {
        @JvmField
        val d: K_2 = K_2()
    }
}
