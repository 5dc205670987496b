package n0;

import androidx.compose.ui.unit.LayoutDirection;

/** Obfuscated n0.J_2: Compose-internal MeasureScope (plain stand-in: a density with a layout direction). */
public interface J_2 extends J0.b_2 {
    LayoutDirection getLayoutDirection();
}
