package app.launcher

import androidx.activity.result.ActivityResultLauncher

/** Stands for activity-compose's ActivityResultLauncherHolder: the launcher that a remembered registration keeps. */
class LauncherHolder {
    var launcher: ActivityResultLauncher<Any?>? = null
}
