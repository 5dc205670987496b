package platform;

import androidx.compose.ui.Modifier;

/** Stands for Modifier.then: chain(first, second) = first.then(second). */
public final class ModifierFallbacks {
    private ModifierFallbacks() {}

    public static Modifier chain(Modifier first, Modifier second) {
        return first.then(second);
    }
}
