package q0;

import android.content.Context;

/** Obfuscated q0.Z_2: Compose-internal AndroidUriHandler (plain stand-in; a = the context that opens links). */
public class Z_2 {
    public final Context a;

    public Z_2(Context context) {
        this.a = context;
    }
}
