package D;

/**
 * Obfuscated D.g_2: Compose-internal Arrangement.Horizontal as the grid's column sizing calls it (plain stand-in:
 * a = its spacing in dp, b = arrange the sizes into positions), beside J0.b_2's Density.
 */
public interface g_2 {
    float a();

    void b(J0.b_2 density, int totalSize, int[] sizes, androidx.compose.ui.unit.LayoutDirection layoutDirection, int[] outPositions);
}
