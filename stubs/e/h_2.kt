package e

import androidx.activity.result.ActivityResultLauncher

/** Obfuscated e.h_2: androidx.activity.result.ActivityResultLauncher (a = launch), over the launcher it wraps. */
class h_2(private val launcher: ActivityResultLauncher<*>) {
    @Suppress("UNCHECKED_CAST")
    fun a(input: Any?) = (launcher as ActivityResultLauncher<Any?>).launch(input)
}
