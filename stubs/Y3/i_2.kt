package Y3

/** Obfuscated Y3.i_2: kotlin.jvm.functions.Function0. */
typealias i_2 = () -> Any?
