/*
 * Supplies one lazy-list row chosen by a kind number. invoke hands the composer to
 * invokeComposable, which runs the private content composable. Only kind 2 draws anything: a
 * full-width "Change PIN" row with a trailing icon, shown while the enabled state holds true. Any
 * other kind, or a false, null or non-Boolean state, leaves the item empty.
 */
package app.ui.p2p

import app.ui.invokeComposable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A list item holding one action row, picked by [kind]. Kind 2 is the app-lock list's "Change PIN" row: it shows
 * while the lock is on ([enabled] holds true) and a tap runs [onClick].
 */
class ActionRowLambda(
    private val kind: Int,
    private val onClick: () -> Unit,
    private val enabled: MutableState<*>,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        invokeComposable(composer, changed) { content() }
    }

    @Composable
    private fun content() {
        // enabled is a star-typed state, so it is compared with true instead of being cast. A null
        // or wrongly typed value then hides the row rather than throwing.
        if (kind == 2 && enabled.value == true) {
            // clickable comes before padding, so the whole row, inset included, answers the tap.
            Row(
                Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("Change PIN", color = Color.White, fontSize = 15.sp)
                // The icon has no content description, so screen readers announce only the row's
                // text.
                Icon(U3.a_2.p(), contentDescription = null, tint = P2PTextSecondary, modifier = Modifier.size(18.dp))
            }
        }
    }
}
