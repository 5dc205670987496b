/*
 * Clears a flag state and then launches an activity-result request: kind 0 asks for the camera
 * permission, and any other kind launches the request object returned by P.c_2.m().
 */
package app.ui.p2p

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState

class PermissionRequestAction(
    val host: ActivityResultLauncher<*>,
    val flag: MutableState<Any?>,
    val kind: Int
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                flag.value = false
                (host as ActivityResultLauncher<String>).launch("android.permission.CAMERA")
            }
            else -> {
                flag.value = false
                val request = P.c_2.m()
                (host as ActivityResultLauncher<Any?>).launch(request)
            }
        }
    }
}
