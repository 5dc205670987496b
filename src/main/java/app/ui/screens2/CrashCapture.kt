package app.ui.screens2

import com.fenvero.app.data.BitegitApplication
import java.io.File

/** The crash report this app keeps on the device (files/crash.log); Privacy & Data deletes it. */
object CrashCapture {
    fun clear() {
        File(BitegitApplication.instance.filesDir, "crash.log").delete()
    }

    /** The kept crash report, or null when there is none. */
    fun read(): String? = File(BitegitApplication.instance.filesDir, "crash.log").takeIf { it.isFile }?.readText()?.ifBlank { null }
}
