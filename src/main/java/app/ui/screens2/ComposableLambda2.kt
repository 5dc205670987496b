/*
 * Holds fixed composable lambdas as vals on a singleton object, so each one is created once and
 * every caller gets the same instance. Nine of them take a Dp size and draw an icon. Two are
 * LazyItemScope spacers of fixed height, and one is a RowScope label reading OK.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.screens2.TradeScreenParts.AccentColor

/**
 * Composable lambdas shared by the TradFi icons, the TradFi and trade screens and the user center.
 */
object ComposableLambda2 {
        /**
         * Both tinted entries call TintedTradFiIcon with the given size and differ only in the
         * fixed color value passed.
         */
        val lambda27: @Composable (Dp) -> Unit =
                { size -> TintedTradFiIcon(size, Color(0xFF2E4FA3)) }
        val lambda28: @Composable (Dp) -> Unit =
                { size -> TintedTradFiIcon(size, Color(0xFF1B2A6B)) }
        /**
         * Entries 3 to 9 pass the size unchanged to their matching icon function and add no tint.
         */
        val lambda3: @Composable (Dp) -> Unit =
                { size -> TradFiIcon3(size) }
        val lambda4: @Composable (Dp) -> Unit =
                { size -> TradFiIcon4(size) }
        val lambda5: @Composable (Dp) -> Unit =
                { size -> TradFiIcon5(size) }
        val lambda6: @Composable (Dp) -> Unit =
                { size -> TradFiIcon6(size) }
        val lambda7: @Composable (Dp) -> Unit =
                { size -> TradFiIcon7(size) }
        val lambda8: @Composable (Dp) -> Unit =
                { size -> TradFiIcon8(size) }
        val lambda9: @Composable (Dp) -> Unit =
                { size -> TradFiIcon9(size) }
        /**
         * Runs in a lazy list item scope and only adds a 24 dp vertical gap.
         */
        val tradFiItem: @Composable LazyItemScope.() -> Unit =
                { Spacer(Modifier.height(24.dp)) }
        /**
         * Same shape as tradFiItem, but 90 dp tall.
         */
        val tradeScreen: @Composable LazyItemScope.() -> Unit =
                { Spacer(Modifier.height(90.dp)) }
        /**
         * The RowScope receiver fits this into row-scoped content slots, and the text takes
         * AccentColor from TradeScreenParts.
         */
        val userCenterOk: @Composable RowScope.() -> Unit =
                { Text("OK", color = AccentColor) }
}
