package M0;

import android.view.View;

/** Obfuscated M0.i_2: Compose-internal AndroidViewHolder (plain stand-in; view = the held view, x = drawing into Compose). */
public abstract class i_2 {
    public boolean x;

    public abstract View getView();
}
