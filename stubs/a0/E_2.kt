package a0

/** Obfuscated a0.E_2: graphics Path's default-argument members (a = addPath(path) at offset zero). */
object E_2 {
    @JvmStatic
    fun a(target: h_2, path: h_2) = target.a.addPath(path.a)
}
