package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// The TradFi icons under the numbered names that ComposableLambda2's lambdas call: the tinted one is the index
// chart icon, 3 to 9 the seven single-size icons in TradFiIcons.kt's order (which number is which brand nothing names).
@Composable fun TintedTradFiIcon(size: Dp, tint: Color) = IndexChartIcon(size, tint)
@Composable fun TradFiIcon3(size: Dp) = GoldIcon(size)
@Composable fun TradFiIcon4(size: Dp) = SilverIcon(size)
@Composable fun TradFiIcon5(size: Dp) = PlatinumIcon(size)
@Composable fun TradFiIcon6(size: Dp) = PalladiumIcon(size)
@Composable fun TradFiIcon7(size: Dp) = CopperIcon(size)
@Composable fun TradFiIcon8(size: Dp) = NatGasFlameIcon(size)
@Composable fun TradFiIcon9(size: Dp) = GrainIcon(size)
