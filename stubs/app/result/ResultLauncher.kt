package app.result

/** Stands for androidx.activity.result.ActivityResultLauncher. */
typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<Any?>
