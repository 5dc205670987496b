package C0;

import java.util.List;

/** Obfuscated C0.P_2: Compose-internal EditProcessor (plain stand-in; h = apply the edit commands, giving the new value). */
public interface P_2 {
    D0.y_2 h(List<?> commands);
}
