package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/** Stands for androidx.compose.foundation.ImageKt: Image(painter, …) by its JVM signature, with the $default mask. */
public final class Images {
    private Images() {}

    public static void draw(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
                            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer,
                            int changed, int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha,
            colorFilter, composer, changed, defaults);
    }
}
