package app.ui.screens2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the items for [source] on the IO dispatcher and publishes them to [state].
 */
class LoadItemsLambda(private val source: String?, private val state: MutableState<Any?>) {
                suspend fun run() {
                    // A null source leaves state untouched, so its previous value stays.
                    source ?: return
                    // Any failure publishes an empty list, so readers see an error as no items.
                    try {
                        state.value = withContext(Dispatchers.IO) { SecurityActivityLoader(source) }
                    } catch (e: Throwable) {
                        // Fall back to an empty list on error
                        state.value = emptyList<Any?>()
                    }
                }
            }
