package n0;

import androidx.compose.ui.unit.LayoutDirection;

/** Obfuscated n0.J_2: Compose-internal MeasureScope (plain stand-in: a density with a layout direction; Y = layout). */
public interface J_2 extends J0.b_2 {
    LayoutDirection getLayoutDirection();

    /** layout(width, height, alignmentLines, placementBlock): the measure result. */
    Object Y(int width, int height, java.util.Map<Object, Object> alignmentLines,
             kotlin.jvm.functions.Function1<Object, Object> placementBlock);
}
