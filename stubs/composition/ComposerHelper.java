// Stands for an R8-outlined Compose helper of the compiled form: two group starts, then the remembered value.
package composition;

import androidx.compose.runtime.Composer;

public final class ComposerHelper {
    private ComposerHelper() {}

    public static Object rememberedValueInGroups(int outerKey, int innerKey, Composer composer) {
        return C0.K_2.h(outerKey, innerKey, composer);
    }
}
