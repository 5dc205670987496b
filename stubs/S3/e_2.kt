// Obfuscated S3.e_2: kotlin.jvm.functions.Function2 (a composable body called with its composer and changed flags).
package S3

typealias e_2 = (Any?, Any?) -> Any?
