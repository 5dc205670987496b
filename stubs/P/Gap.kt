@file:JvmName("Gap")

package P

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** P.f_2.r's content, read from its one restart block (a Float and nothing else): a vertical gap of [amount] dp. */
@Composable
fun gap(amount: Float) = Spacer(Modifier.height(amount.dp))
