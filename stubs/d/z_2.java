package d;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

/** Obfuscated d.z_2: androidx.activity.OnBackPressedDispatcher (wraps one; a = addCallback(owner, callback)). */
public final class z_2 {
    public final OnBackPressedDispatcher dispatcher;

    public z_2(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void a(LifecycleOwner owner, e.d_2 callback) {
        dispatcher.addCallback(owner, callback);
    }
}
