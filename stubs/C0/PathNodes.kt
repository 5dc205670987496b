package C0

import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathParser

/**
 * C0.P_2 made with an int in the compiled form (R8 merged it with the EditProcessor that C0/P_2.java
 * stands for): Compose's PathParser. H parses an SVG path string, e holds its nodes. Kotlin reaches it
 * through the function P_2 below, which keeps the call lines as written.
 */
class PathNodes {
    var e: List<PathNode> = emptyList()
        private set

    fun H(pathData: String): PathNodes {
        e = PathParser().parsePathString(pathData).toNodes()
        return this
    }
}

fun P_2(classId: Int): PathNodes = PathNodes()
