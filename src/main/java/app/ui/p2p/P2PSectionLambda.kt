/*
 * Renders one of six fixed pieces of UI as a composable function value, chosen by an integer
 * variant given at construction. A Compose host calls it with a receiver scope, a Composer and
 * change flags. Each invoke picks a composable lambda for the variant and calls it at once with
 * those same three arguments. The lambdas are a person row, a stats block, a notifications menu
 * row, a banner with three tap areas, an FAQ row, or a network-choice sheet. Every tappable piece
 * wraps the shared callback in a handler object built with its own integer code and remembered
 * against that callback.
 */
package app.ui.p2p

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvero.app.R
import app.ui.screens.Slot
import app.ui.screens.wallet.NetworkList
import app.ui.screens2.InputFilterLambda
import app.ui.screens2.SecuritySettingClick
import app.wallet.AppColors.iconTint as IconTint
import app.ui.theme.NumberFontFamily as NumericFontFamily
import app.ui.theme.TextPrimary as PrimaryText

/**
 * The variant is fixed for the life of the object and only picks the branch. The callback is never
 * called here directly; it is only handed to the handler objects built inside the branches.
 */
class P2PSectionLambda(val variant: Int, val callback: (Any?) -> Unit) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        // The branches produce lambdas with different receiver types, so their common type is Any.
        // The p1 argument becomes the receiver, so the caller must pass a scope of the type the
        // variant expects: LazyItemScope for 0, 1, 2 and 4, BoxWithConstraintsScope for 3, and
        // ColumnScope for any other value.
        val content: Any = when (variant) {
            0 -> {
                // The clickable modifier comes before padding, so the whole row, padding included,
                // answers taps with the handler built with code 7. The handler is remembered by
                // callback, so recomposition reuses it until the callback instance changes.
                val item: @Composable LazyItemScope.() -> Unit = {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = remember(callback) { P2PClickLambda(7, callback) })
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // This draws a 28dp grey circle with a 16dp person icon centred in it; the
                        // icon has no content description, so accessibility services treat it as
                        // decorative.
                        Box(
                            modifier = Modifier
                                .size(28.dp)
                                .clip(CircleShape)
                                .background(Color(0xFFB8BCC0)),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(Icons.Filled.Person, null, Modifier.size(16.dp), Color(0xFF3A3D40))
                        }
                        // Weight 1f gives the label all width the avatar and arrow leave over,
                        // which pushes the arrow to the row's right edge.
                        Text(
                            text = "Starter",
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 12.dp),
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                        )
                        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, Modifier.size(18.dp), SecondaryTextColor)
                    }
                }
                item
            }

            1 -> {
                val item: @Composable LazyItemScope.() -> Unit = {
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 18.dp)
                    ) {
                        // Each entry pairs a left cell with a right cell, and each cell is a label
                        // and a value. The two entries therefore give a two-by-two grid of fixed
                        // placeholder figures.
                        val stats = listOf(
                            ("30D trades" to "0") to ("30D completion rate" to "0%"),
                            ("30D avg release time" to "-") to ("30D avg payment time" to "-"),
                        )
                        // Destructuring splits each entry into its left and right cells, and each
                        // entry becomes one row.
                        stats.forEach { (left, right) ->
                            Row(Modifier.fillMaxWidth()) {
                                // Both columns take weight 1f, so each cell gets exactly half the
                                // row width whatever its text length.
                                Column(Modifier.weight(1f)) {
                                    Text(text = left.first, color = SecondaryTextColor, fontSize = 12.sp)
                                    Spacer(Modifier.height(6.dp))
                                    Text(
                                        text = left.second,
                                        color = Color.White,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = NumericFontFamily,
                                    )
                                }
                                Column(Modifier.weight(1f)) {
                                    Text(text = right.first, color = SecondaryTextColor, fontSize = 12.sp)
                                    Spacer(Modifier.height(6.dp))
                                    Text(
                                        text = right.second,
                                        color = Color.White,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = NumericFontFamily,
                                    )
                                }
                            }
                            // The spacer follows every row, the last included, so the second stats
                            // row also sits 16dp above the More link.
                            Spacer(Modifier.height(16.dp))
                        }
                        // The link row fills the full width, so a tap anywhere across it, not only
                        // on the centred text, fires the handler built with code 8.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(onClick = remember(callback) { P2PClickLambda(8, callback) }),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(text = "More", color = SecondaryTextColor, fontSize = 13.sp)
                            Icon(
                                Icons.AutoMirrored.Filled.KeyboardArrowRight,
                                null,
                                Modifier
                                    .padding(start = 6.dp)
                                    .size(14.dp),
                                SecondaryTextColor
                            )
                        }
                    }
                }
                item
            }

            2 -> {
                // This branch only delegates to MenuRow, passing the notifications drawable, its
                // label, the remembered handler with code 9 and the default trailing content.
                val item: @Composable LazyItemScope.() -> Unit = {
                    MenuRow(
                        R.drawable.ic_notifications,
                        "Telegram notifications",
                        remember(callback) { P2PClickLambda(9, callback) },
                        MenuRowDefaults.trailing
                    )
                }
                item
            }

            3 -> {
                // The receiver is BoxWithConstraintsScope, so the image and the three slots are
                // stacked in the same box. With FillWidth the banner is scaled to the box width.
                val banner: @Composable BoxWithConstraintsScope.() -> Unit = {
                    Image(
                        painter = painterResource(id = R.drawable.p2p_banner),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillWidth,
                    )
                    // Tap areas over the banner, as fractions of its width and height
                    Slot(0f, 0f, 0.333f, 0.65f, remember(callback) { P2PClickLambda(10, callback) })
                    Slot(0.347f, 0f, 0.306f, 0.65f, remember(callback) { P2PClickLambda(11, callback) })
                    Slot(0.667f, 0f, 0.333f, 0.65f, remember(callback) { P2PClickLambda(12, callback) })
                }
                banner
            }

            4 -> {
                // Unlike the row in variant 0, padding is applied before clickable here. The 16dp
                // side margins and 6dp vertical margins therefore lie outside the tap area, and
                // only the inner content region triggers the handler with code 14.
                val item: @Composable LazyItemScope.() -> Unit = {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 6.dp)
                            .clickable(onClick = remember(callback) { SecuritySettingClick(14, callback) }),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = "FAQ", color = PrimaryText, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                        Icon(Icons.Filled.ChevronRight, null, Modifier.size(18.dp), IconTint)
                    }
                }
                item
            }

            else -> {
                // Every variant outside 0 to 4 lands here, negative values included. The sheet's
                // column is capped at 80 percent of the height offered by its parent.
                val sheet: @Composable ColumnScope.() -> Unit = {
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(0.8f)
                    ) {
                        Text(
                            text = "Choose network",
                            modifier = Modifier
                                .padding(horizontal = 18.dp)
                                .padding(bottom = 10.dp),
                            color = Color.White,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                        // Modifier order shapes the warning card. The outer 18dp side padding and
                        // 14dp bottom padding sit outside the clip, then the dark 12dp-rounded
                        // background is drawn, and the final 14dp padding insets the content
                        // inside that background.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 18.dp)
                                .padding(bottom = 14.dp)
                                .clip(RoundedCornerShape(12.dp))
                                .background(Color(0xFF1A1A1A))
                                .padding(14.dp),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            // This is an 18dp white circle holding a bold black exclamation mark,
                            // placed 10dp from the warning text by the row's spacedBy arrangement.
                            Box(
                                modifier = Modifier
                                    .size(18.dp)
                                    .clip(CircleShape)
                                    .background(Color.White),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(text = "!", color = Color.Black, fontSize = 13.sp, fontWeight = FontWeight.ExtraBold)
                            }
                            // With weight 1f, the warning text takes the row's remaining width and
                            // wraps over several lines at an 18sp line height.
                            Text(
                                text = "Ensure the network you select matches the receiving platform, or you may lose your assets.",
                                modifier = Modifier.weight(1f),
                                color = Color.White,
                                fontSize = 13.sp,
                                lineHeight = 18.sp,
                            )
                        }
                        // As the last child of the column, the list fills the height left after
                        // the title and the warning card. Choosing a network goes to a handler
                        // built with code 3 from the shared callback.
                        NetworkList(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 18.dp),
                            onNetworkSelected = remember(callback) { InputFilterLambda(3, callback) },
                        )
                    }
                }
                sheet
            }
        }
        // A composable lambda compiles to a Function3 of (receiver, composer, changed flags)
        (content as Function3<Any?, Composer, Int, Unit>).invoke(p1, p2, p3)
    }
}
