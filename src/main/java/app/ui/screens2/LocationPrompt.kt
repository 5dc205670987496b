package app.ui.screens2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.fenvero.app.data.AppPrefs
import com.fenvero.app.data.LocationSync
import kotlinx.coroutines.CoroutineScope

/**
 * The parent of LocationPermissionRequest for a signed-in session: until the coarse location has been asked for, the
 * effect syncs it (already granted) or asks; the answer is recorded and a grant syncs it.
 */
@Composable
fun LocationPrompt() {
    if (AppPrefs.locationAsked) return
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        AppPrefs.locationAsked = true
        if (granted) LocationSync.syncIfPermitted()
    }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, block = LocationPermissionRequest(launcher, null) as suspend CoroutineScope.() -> Unit)
}
