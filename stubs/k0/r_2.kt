package k0

/** Obfuscated k0.r_2: PointerId's companion members (a = equals-impl0 of two packed ids). */
object r_2 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}
