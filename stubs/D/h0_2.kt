// Obfuscated D.h0_2: androidx.compose.foundation.layout.WindowInsets.
package D

typealias h0_2 = androidx.compose.foundation.layout.WindowInsets
