package q0;

import java.util.LinkedHashSet;
import java.util.Set;

/** Obfuscated q0.m0_2: Compose-internal DragAndDropModifierOnDragListener (plain stand-in; b = the nodes interested in the drag). */
public class m0_2 {
    public final Set<Object> b = new LinkedHashSet<>();
}
