package bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** Bridge for the file facade androidx.compose.ui.res.PainterResources_androidKt: painterResource(id) with its composer. */
public final class PainterResourcesKt {
    private PainterResourcesKt() {}

    public static Painter painterResource(int id, Composer composer, int changed) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
