/*
 * Draws one fixed composable, chosen by an integer given at construction. The class holds no
 * state, so every call with the same variant draws the same content. Values outside 0 to 21 fall
 * through to FloatMath.StaticBlock.
 */
package app.screen

import androidx.compose.runtime.Composable

/**
 * The variant is fixed for the life of the instance.
 */
class ScreenRedrawer(private val variant: Int) {
    @Composable
    operator fun invoke() {
        // Variants 5 and 6 draw the same composable, as do 16 and 17.
        when (variant) {
            0 -> app.ui.buysell.WalletUi.AppRoot()
            1 -> app.ui.buysell.WalletUi.OfflineBanner()
            2 -> app.ui.screens.AuthMethodBar()
            3 -> app.ui.buysell.WalletUi.P2POfferCardSkeleton()
            4 -> app.ui.p2p.ProfileDivider()
            5 -> app.ui.screens2.AppUpdateGate()
            6 -> app.ui.screens2.AppUpdateGate()
            7 -> app.ui.screens2.AssetsHeaderRow()
            8 -> app.ui.screens2.EarnTab()
            9 -> app.ui.screens2.TodaysPnlRow()
            10 -> app.ui.screens2.WalletOverviewSkeleton()
            11 -> app.ui.screens2.SheetHandle()
            12 -> app.ui.screens2.PromoBanner()
            13 -> app.ui.screens2.StatCardsGrid()
            14 -> app.ui.screens2.LoadingDots()
            15 -> app.ui.screens2.quoteFilterChip()
            16 -> app.ui.buysell.FloatMath.StaticContent()
            17 -> app.ui.buysell.FloatMath.StaticContent()
            18 -> app.ui.screens2.ProfileFooter()
            19 -> app.ui.screens2.VipCard()
            20 -> app.ui.screens2.TradFiColumnHeaderRow()
            21 -> app.ui.screens2.DiamondAvatarLarge()
            else -> app.ui.buysell.FloatMath.StaticBlock()
        }
    }
}
