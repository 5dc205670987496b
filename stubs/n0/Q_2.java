package n0;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Obfuscated n0.Q_2: Compose-internal Placeable.PlacementScope (plain stand-in). a = parent layout direction,
 * b = parent width; the statics are place (d), placeRelative (g), placeRelativeWithLayer (h) and placeWithLayer (k).
 */
public abstract class Q_2 {
    public abstract LayoutDirection a();

    public abstract int b();

    public static void d(Q_2 scope, S_2 placeable, int x, int y) {
        placeable.k0(offset(placeable.h, x, y), 0f, null);
    }

    /** Mirrors x in a right-to-left parent of known width. */
    public static void g(Q_2 scope, S_2 placeable, int x, int y) {
        if (scope.a() != LayoutDirection.Ltr && scope.b() != 0) {
            x = scope.b() - placeable.d - x;
        }
        d(scope, placeable, x, y);
    }

    public static void h(Q_2 scope, S_2 placeable, int x, int y) {
        g(scope, placeable, x, y);
    }

    /** placeWithLayer with its default arguments (mask); the layer block is handed to the placeable. */
    public static void k(Q_2 scope, S_2 placeable, int x, int y, Object layerBlock, int mask) {
        placeable.k0(offset(placeable.h, x, y), 0f, layerBlock);
    }

    /** Adds x, y to an offset that packs x in the high 32 bits and y in the low 32 bits. */
    private static long offset(long base, int x, int y) {
        long nx = (int) (base >> 32) + x;
        long ny = (int) base + y;
        return (nx << 32) | (ny & 0xffffffffL);
    }
}
