package ui;

import androidx.compose.ui.Modifier;

/** Stands for androidx.compose.ui.Modifier.Companion (INSTANCE). */
public final class EmptyModifier {
    private EmptyModifier() {}

    public static final Modifier INSTANCE = Modifier.Companion;
}
