package y;

import androidx.compose.runtime.State;

/** Obfuscated y.e0_2: Compose-internal animation state (plain stand-in; k = its current value). */
public class e0_2 {
    public State<?> k;
}
