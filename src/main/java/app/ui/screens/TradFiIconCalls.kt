/*
 * Adds composer-taking extension functions on TradFiIcons. Each one takes the size as a Float,
 * converts it with .dp, and draws the screens2 composable of the same name inside
 * invokeComposable, which receives the composer and changed flags. The receiver is never read, so
 * it only scopes the names to TradFiIcons.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.ui.invokeComposable
import app.ui.screens2.TradFiIcons

// TradFiIcons' brand and flag icons as ScreenSectionLambda calls them in their compiled form: the size in dp as a
// Float, then the composer and the changed flags; each draws the icon of TradFiIcons.kt.
fun TradFiIcons.AmazonIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { app.ui.screens2.AmazonIcon(size.dp) }
/**
 * For example, a size of 24f draws the icon at 24.dp. No other argument reaches the icon
 * composable.
 */
fun TradFiIcons.AppleStockIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { app.ui.screens2.AppleStockIcon(size.dp) }
/**
 * The flag icons follow the same pattern: the Float size becomes dp and the composer and flags go
 * to invokeComposable.
 */
fun TradFiIcons.AudFlagIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { app.ui.screens2.AudFlagIcon(size.dp) }
fun TradFiIcons.ChfFlagIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { app.ui.screens2.ChfFlagIcon(size.dp) }
fun TradFiIcons.CiscoIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { app.ui.screens2.CiscoIcon(size.dp) }
/**
 * The commodity icons use the same wrapper, so each icon's size is set entirely by the caller's
 * Float.
 */
fun TradFiIcons.CopperIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { app.ui.screens2.CopperIcon(size.dp) }
fun TradFiIcons.EurFlagIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { app.ui.screens2.EurFlagIcon(size.dp) }
fun TradFiIcons.GbpFlagIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { app.ui.screens2.GbpFlagIcon(size.dp) }
fun TradFiIcons.GoldIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { app.ui.screens2.GoldIcon(size.dp) }
/**
 * Each function calls its screens2 counterpart by its full name, so the extension does not resolve
 * to itself.
 */
fun TradFiIcons.GoogleStockIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { app.ui.screens2.GoogleStockIcon(size.dp) }
fun TradFiIcons.GrainIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { app.ui.screens2.GrainIcon(size.dp) }
fun TradFiIcons.MetaIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { app.ui.screens2.MetaIcon(size.dp) }
fun TradFiIcons.MicrosoftIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { app.ui.screens2.MicrosoftIcon(size.dp) }
/**
 * The flame icon follows the commodity pattern, with no extra parameters.
 */
fun TradFiIcons.NatGasFlameIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { app.ui.screens2.NatGasFlameIcon(size.dp) }
fun TradFiIcons.NetflixIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { app.ui.screens2.NetflixIcon(size.dp) }
fun TradFiIcons.NvidiaIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { app.ui.screens2.NvidiaIcon(size.dp) }
/**
 * Flag icons are spread through the alphabetical list rather than grouped, so callers look them up
 * by name.
 */
fun TradFiIcons.NzdFlagIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { app.ui.screens2.NzdFlagIcon(size.dp) }
fun TradFiIcons.PalladiumIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { app.ui.screens2.PalladiumIcon(size.dp) }
fun TradFiIcons.PlatinumIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { app.ui.screens2.PlatinumIcon(size.dp) }
/**
 * To add an icon, add one more line of this form pointing at the screens2 composable of the same
 * name, with the same parameter order: size, composer, changed.
 */
fun TradFiIcons.RobinhoodIcon(size: Float, composer: Composer, changed: Int) = invokeComposable(composer, changed) { app.ui.screens2.RobinhoodIcon(size.dp) }
