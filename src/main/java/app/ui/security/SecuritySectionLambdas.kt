/*
 * Keeps the security verification sheet's heading items as stored composable lambdas. Each one
 * draws a fixed text and needs no state.
 */
package app.ui.security

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Fixed items of the security verification sheet: its title and the line under it. */
object SecuritySectionLambdas {
    /**
     * This item is padded on the sides and top only. When the subheader follows, its own 16 dp
     * padding gives the gap between the two lines.
     */
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Security verification",
            Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    val subheaderItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Choose a verification method",
            Modifier.fillMaxWidth().padding(16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.sp,
        )
    }
}
