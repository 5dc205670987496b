package components;

import androidx.compose.runtime.Composer;

/** The withdraw steps' header, called with an explicit composer (lowered form) by its JVM signature. */
public final class ScreenSteps {
    private ScreenSteps() {}

    public static void stepHeader(Composer composer, int changed, String title) {
        StepContent.StepHeader(title, composer, changed);
    }
}
