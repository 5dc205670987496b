package L;

import android.graphics.Paint;

/** Obfuscated L.H0_2: Compose-internal LegacyTextFieldState (plain stand-in; v = selection paint, d = current layout result or null). */
public abstract class H0_2 {
    public Paint v;

    public abstract x0.j_2.Proxy d();

    /** b = hasFocus: whether the text field holds the focus (the cursor shows only then). */
    public boolean hasFocus;

    public boolean b() {
        return hasFocus;
    }
}
