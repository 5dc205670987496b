/*
 * Holds the Home quick-action glyphs as vectors from IconProvider, each built lazily on first read
 * and reused after that.
 */
package com.fenvero.app.ui.components

import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.pairpicker.IconProvider

/** Icons built once on first use. */
object ComposeHelpers {
    /**
     * Exposed as a Lazy so the top-level P2pIcon can delegate to this same instance, and the glyph
     * is built only once.
     */
    val p2pIcon: Lazy<ImageVector> = lazy(IconProvider.p2pIcon)
}

// The Home quick actions' glyphs.
val RewardsIcon: ImageVector by lazy(IconProvider.rewardsIcon)
val ReferralIcon: ImageVector by lazy(IconProvider.referralIcon)
val TradingBotsIcon: ImageVector by lazy(IconProvider.tradingBotsIcon)
val IpoPrimeIcon: ImageVector by lazy(IconProvider.ipoIcon)
val MoreIcon: ImageVector by lazy(IconProvider.moreIcon)
val P2pIcon: ImageVector by ComposeHelpers.p2pIcon
