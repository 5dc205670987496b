// Obfuscated D.U_2: androidx.compose.foundation.layout.PaddingValues.
package D

typealias U_2 = androidx.compose.foundation.layout.PaddingValues
