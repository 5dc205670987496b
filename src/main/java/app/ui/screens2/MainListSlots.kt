package app.ui.screens2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The fixed items around SectionLambda's Simple Earn rows (slots 1 and 2). Nothing in the app builds those slots' lists,
 * so only the title is shown; the other items keep the list's spacing.
 */
object MainListSlots {
    val firstItem: @Composable LazyItemScope.() -> Unit = { Text("Simple Earn", fontSize = 18.sp) }
    val secondItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }
    val thirdItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }
    val fourthItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }
    val fifthItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }
    val sixthItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }
    val lastItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(80.dp)) }
    val singleItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }
}
