package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The labelled item, called with an explicit composer (lowered form) by its JVM signature. */
public final class WidgetComposables {
    private WidgetComposables() {}

    public static void labeledItem(String label, boolean enabled, Modifier modifier, Composer composer, int changed) {
        LabeledItemKt.LabeledItem(label, enabled, modifier, composer, changed);
    }
}
