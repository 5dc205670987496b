package ui;

import androidx.compose.ui.Modifier;

/** Stands for androidx.compose.ui.Modifier.Companion (INSTANCE). */
public final class ModifierCompanion {
    private ModifierCompanion() {}

    public static final Modifier INSTANCE = Modifier.Companion;
}
