package app.ui.screens2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [UsernameUpdater] on the IO dispatcher. */
internal suspend fun RunOnIoCoroutine(
    input: String,
    value: String,
) = withContext(Dispatchers.IO, UsernameUpdater(input, value, null) as suspend CoroutineScope.() -> String)
