package app.ui.screens2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.invokeComposable

// The icons that ScreenSectionLambda calls in their compiled form (size in dp as a Float, composer, changed flags).
// The coin marks have no art in the tree: each is a plain disc in the coin's colour.

@Composable
private fun CoinDisc(size: Float, color: Color) = Canvas(Modifier.size(size.dp)) { drawCircle(color) }

fun bnbIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { CoinDisc(size, Color(0xFFF3BA2F)) }

fun maticIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { CoinDisc(size, Color(0xFF8247E5)) }

fun onIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { CoinDisc(size, Color(0xFF2E6BE6)) }

fun usdtIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { CoinDisc(size, Color(0xFF26A17B)) }

fun xlmIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { CoinDisc(size, Color(0xFFE8E8E8)) }

fun DiamondAvatar(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { DiamondAvatar(size) }

fun ShineLogo(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { ShineLogo(size.dp) }
