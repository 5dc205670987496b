package bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AbstractComposeView;

/** Bridge for the member composable AbstractComposeView.Content(), called with an explicit composer by its JVM signature. */
public final class ComposeViews {
    private ComposeViews() {}

    public static void content(AbstractComposeView view, Composer composer, int changed) {
        view.Content(composer, changed);
    }
}
