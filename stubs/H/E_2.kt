// Obfuscated H.E_2: androidx.compose.foundation.pager.PagerState.
package H

typealias E_2 = androidx.compose.foundation.pager.PagerState
