package e;

import androidx.activity.OnBackPressedCallback;

/** Obfuscated e.d_2: an androidx.activity.OnBackPressedCallback. */
public abstract class d_2 extends OnBackPressedCallback {
    protected d_2(boolean enabled) {
        super(enabled);
    }
}
