// Obfuscated E.F_2: androidx.compose.foundation.lazy.LazyListState.
package E

typealias F_2 = androidx.compose.foundation.lazy.LazyListState
