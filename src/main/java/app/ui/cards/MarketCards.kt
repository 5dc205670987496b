package app.ui.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.rows.LazyItemContent
import app.ui.screens2.AppColors

/** The Markets list's prompt for a signed-out account in the Stocks (kind 11) and Onchain (kind 10) categories. */
fun SignInPromptContent(onSignIn: () -> Unit, kind: Int): @Composable LazyItemScope.() -> Unit = {
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text("Sign in to see this market", color = AppColors.textSecondary, fontSize = 14.sp)
        Button(onSignIn, Modifier.padding(top = 12.dp)) { Text("Sign in") }
    }
}

/** A card row of the Markets list: onchain tokens (kind 1), metals (2), favourite pairs (3), drawn as the list's rows. */
fun RowCardContent(rows: List<Any?>, rowContent: (Any?) -> Unit, kind: Int): @Composable LazyItemScope.(Int) -> Unit =
    LazyItemContent(rows, rowContent, kind)

/** An economic-calendar row of the Explore category (kind 7): the event as text. */
fun EventItemContent(events: List<Any?>, kind: Int): @Composable LazyItemScope.(Int) -> Unit = { index ->
    Text(events[index].toString(), color = AppColors.textPrimary, fontSize = 13.sp, modifier = Modifier.fillMaxWidth().padding(16.dp))
}
