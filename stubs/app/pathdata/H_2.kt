package app.pathdata

/** Obfuscated app.pathdata.H_2: the default path fill type of a material icon (a = NonZero, as its int value). */
object H_2 {
    const val a: Int = 0
}
