// Obfuscated C0.r_2: androidx.compose.ui.text.font.FontFamilyResolverImpl, reached through its interface FontFamily.Resolver.
package C0

typealias r_2 = androidx.compose.ui.text.font.FontFamily.Resolver
