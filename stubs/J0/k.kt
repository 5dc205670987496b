// Obfuscated J0.k: the boxed androidx.compose.ui.unit.IntSize, which unit.PixelSize stands for.
package J0

typealias k = unit.PixelSize
