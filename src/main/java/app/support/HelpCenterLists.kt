/*
 * Provides the self-service page's fixed items as composable lambdas created once with the object:
 * a bold title, a smaller semi-bold search heading, and spacers of 20, 12 and 32 dp after the
 * group list, after the search and at the page end.
 */
package app.support

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The fixed rows of the self-service catalog page, around its group list and its tool search. */
object HelpCenterLists {
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Self-service",
            Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            color = Color.White,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
        )
    }
    val afterListItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(20.dp)) }
    /**
     * Only a heading; the search field itself is not one of these items.
     */
    val beforeSearchItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Search self-service tools",
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
    val afterSearchItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(12.dp)) }
    /**
     * At 32 dp the end spacer matches the landing page's last gap.
     */
    val footerItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(32.dp)) }
}
