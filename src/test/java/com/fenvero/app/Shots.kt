/*
 * Reads an activity's screen without the Compose test rule. png draws the window's decor view into
 * a bitmap and writes it out. texts and click find each Compose root under that view and walk its
 * unmerged semantics tree. click idles the main looper afterwards so the screen it leads to is
 * composed before it is read again.
 */
package com.fenvero.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.robolectric.Shadows.shadowOf

/** For LaunchApp: a PNG of a window, and the texts of the Compose semantics tree, without ui-test. */
object Shots {
    fun png(activity: Activity, name: String): File {
        val view = activity.window.decorView
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        // The folder is the screenshots.dir property, or target/screenshots otherwise, and it is
        // created if absent; a file of the same name is overwritten.
        val out = File(System.getProperty("screenshots.dir", "target/screenshots"), "$name.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out.absoluteFile
    }

    /**
     * Depth-first over the view tree: a view that is a Compose root is kept and its children are
     * still searched, so nested roots are found too.
     */
    private fun composeRoots(v: View): List<ViewRootForTest> =
        (if (v is ViewRootForTest) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } } ?: emptyList())

    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.children.forEach(::walk)
        }
        composeRoots(activity.window.decorView).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /** Clicks the first node showing [text] (or its nearest clickable ancestor); false if none. */
    fun click(activity: Activity, text: String): Boolean {
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n
            else n.children.firstNotNullOfOrNull(::find)
        var node = composeRoots(activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        // If the matched node has no click action, this climbs to parents until one has it. If
        // none has, node ends null and the result is false.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        val ok = node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
        shadowOf(Looper.getMainLooper()).idle()
        return ok
    }
}
