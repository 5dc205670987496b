// Obfuscated C0.p_2: androidx.compose.ui.text.font.FontFamily.Resolver.
package C0

typealias p_2 = androidx.compose.ui.text.font.FontFamily.Resolver
