package app.pathdata;

/**
 * Stands for Compose's vector PathNode (androidx.compose.ui.graphics.vector.PathNode, a sealed class that can't be
 * extended here), through its default-arguments constructor: bit 0 of mask leaves isCurve at its default (false),
 * bit 1 isQuad.
 */
public abstract class PathNode {
    public final boolean isCurve;
    public final boolean isQuad;

    protected PathNode(int mask, boolean isCurve, boolean isQuad) {
        this.isCurve = (mask & 1) == 0 && isCurve;
        this.isQuad = (mask & 2) == 0 && isQuad;
    }
}
