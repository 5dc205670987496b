/*
 * Each instance draws one of thirty icons, picked by index, at the captured dimension. Token
 * icons, avatar and logo composables and the TradFi set are all reached through one when, and
 * every branch passes identical arguments. Adding an icon means adding a branch with an unused
 * index. The instance holds no state beyond its three constructor values.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import app.ui.screens2.DiamondAvatar
import app.ui.screens2.ShineLogo
import app.ui.screens2.TradFiIcons
import app.ui.screens2.bnbIcon
import app.ui.screens2.maticIcon
import app.ui.screens2.onIcon
import app.ui.screens2.usdtIcon
import app.ui.screens2.xlmIcon

// Re-invokes one icon composable with the given size and changed flags
class ScreenSectionLambda(
    val dimension: Float,
    val changedFlags: Int,
    val index: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed argument from the caller is not used; the stored changedFlags drive every
     * branch.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Indexes 0 to 28 map one-to-one to named icons; any other value, negative or 29 and
        // above, falls to RobinhoodIcon in the else branch.
        when (index) {
            // Setting bit 0 before updateChangedFlags means a captured value of 0 is passed on as
            // 1, and 6 as 7.
            0 -> AppleIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
            1 -> GoogleIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
            2 -> TelegramIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
            3 -> bnbIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
            4 -> maticIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
            5 -> onIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
            6 -> usdtIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
            7 -> xlmIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
            8 -> DiamondAvatar(dimension, composer, updateChangedFlags(changedFlags or 1))
            9 -> ShineLogo(dimension, composer, updateChangedFlags(changedFlags or 1))
            // From index 10 on, the icons are members of TradFiIcons, ordered alphabetically by
            // name with Robinhood last.
            10 -> TradFiIcons.AmazonIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
            11 -> TradFiIcons.AppleStockIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
            12 -> TradFiIcons.AudFlagIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
            13 -> TradFiIcons.ChfFlagIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
            14 -> TradFiIcons.CiscoIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
            15 -> TradFiIcons.CopperIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
            16 -> TradFiIcons.EurFlagIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
            17 -> TradFiIcons.GbpFlagIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
            18 -> TradFiIcons.GoldIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
            19 -> TradFiIcons.GoogleStockIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
            20 -> TradFiIcons.GrainIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
            21 -> TradFiIcons.MetaIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
            22 -> TradFiIcons.MicrosoftIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
            23 -> TradFiIcons.NatGasFlameIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
            24 -> TradFiIcons.NetflixIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
            25 -> TradFiIcons.NvidiaIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
            26 -> TradFiIcons.NzdFlagIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
            27 -> TradFiIcons.PalladiumIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
            28 -> TradFiIcons.PlatinumIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
            else -> TradFiIcons.RobinhoodIcon(dimension, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
