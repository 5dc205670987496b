package androidx.camera.camera2.internal.compat.workaround

import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.State

/** Obfuscated a_2 (kind 15): a remembered launcher's result callback; it hands the result to the latest onResult in [onResult]. */
class a_2(private val onResult: State<*>, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        (onResult.value as (Any?) -> Unit)(result)
    }
}
