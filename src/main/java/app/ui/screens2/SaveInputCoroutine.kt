/*
 * Runs a save action on the trimmed input and turns its outcome into state. savingState is cleared
 * first; then success calls onSaved and raises successState, while failure fills errorState.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fenvero.app.data.BitegitApi

/**
 * Saves the trimmed input and reports the result or the error.
 */
class SaveInputCoroutine(
    private val action: suspend (String) -> String,
    private val inputState: State<String>,
    private val savingState: MutableState<Boolean>,
    private val onSaved: (String) -> Unit,
    private val successState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
) {

    suspend fun save() {
        val data = runCatching { action(inputState.value.trim().toString()) }
        savingState.value = false
        data.onSuccess { message ->
            onSaved(message)
            successState.value = true
        }
        // Only ApiError messages reach the user; any other exception, or an ApiError without a
        // message, shows "Could not save".
        data.onFailure { error ->
            errorState.value = (error as? BitegitApi.ApiError)?.message ?: "Could not save"
        }
    }
}
