package app.screen

import kotlinx.coroutines.withContext

/**
 * Loads an [app.ui.screens2.VerificationStatus] for [sourcePath] on
 * [kotlinx.coroutines.Dispatchers.IO] and stores it in [targetState];
 * a failed load leaves the state unchanged.
 */
class SupportSubcategories(private val sourcePath: String, private val targetState: androidx.compose.runtime.MutableState<app.ui.screens2.VerificationStatus?>) {
    suspend operator fun invoke() {
        val list = try {
            // The load runs on the IO dispatcher, and the state write below happens back in the
            // caller's context.
            withContext(kotlinx.coroutines.Dispatchers.IO) {
                LoadSourceBlock(sourcePath)
            }
        } catch (e: Throwable) {
            null
        }
        // A null result from LoadSourceBlock also keeps the previous value.
        if (list != null) {
            targetState.value = list
        }
    }
}
