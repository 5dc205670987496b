// Obfuscated S3.a_2: kotlin.jvm.functions.Function0 (a no-argument action).
package S3

typealias a_2 = () -> Unit
