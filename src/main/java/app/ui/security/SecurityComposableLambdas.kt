/*
 * Holds the PIN reset list's fixed items as stored composable lambdas, so every read of a field
 * gives the same lambda. Neither item reads any state.
 */
package app.ui.security

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Fixed items of the app lock's PIN reset list: its title and note, and the space below the last row. */
object SecurityComposableLambdas {
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp)) {
            Text(
                "Forgot PIN?",
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
            )
            // The note sits 8 dp below the title, inside the header's 16 dp padding on every side.
            Text(
                "To set a new PIN, sign in again with your account.",
                Modifier.padding(top = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.sp,
            )
        }
    }

    /**
     * Ends the list with 24 dp of empty space so the last row does not sit flush against the
     * list's end.
     */
    val footerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }
}
