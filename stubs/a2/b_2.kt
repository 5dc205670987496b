package a2

import coil.size.Scale

/** Obfuscated a2.b_2: coil.size.Scale (a = FILL). */
object b_2 {
    @JvmField val a: Scale = Scale.FILL
}
