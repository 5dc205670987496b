/*
 * Package-wide observable StatCard list, plus an IO scope whose SupervisorJob keeps one failed job
 * from cancelling the others.
 */
package app.ui.screens2

import androidx.compose.runtime.mutableStateListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val items = mutableStateListOf<StatCard>()
val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
