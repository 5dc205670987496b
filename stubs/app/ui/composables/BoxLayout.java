package app.ui.composables;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Stands for foundation's Box (box = the content-less Box(modifier), measurePolicy = the remembered Box measure policy; explicit composer). */
public final class BoxLayout {
    private BoxLayout() {}

    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    public static androidx.compose.ui.layout.MeasurePolicy measurePolicy(androidx.compose.ui.Alignment alignment,
            boolean propagateMinConstraints, Composer composer, int changed) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed);
    }

    /** Places a box's child (BoxMeasurePolicy's placement): app.ui.composables.placeInBox. */
    public static void placeInBox(androidx.compose.ui.layout.Placeable.PlacementScope scope, androidx.compose.ui.layout.Placeable placeable,
            androidx.compose.ui.layout.Measurable measurable, androidx.compose.ui.unit.LayoutDirection layoutDirection, int width,
            int height, androidx.compose.ui.Alignment alignment) {
        BoxPlacementsKt.placeInBox(scope, placeable, measurable, layoutDirection, width, height, alignment);
    }
}
