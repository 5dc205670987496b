// Obfuscated D.y_2: androidx.compose.foundation.layout.BoxScope.
package D

typealias y_2 = androidx.compose.foundation.layout.BoxScope
