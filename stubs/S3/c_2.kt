// Obfuscated S3.c_2: kotlin.jvm.functions.Function1 (an action given one value).
package S3

typealias c_2 = (Any?) -> Unit
