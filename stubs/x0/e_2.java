package x0;

import java.util.ArrayList;
import java.util.List;

/** Obfuscated x0.e_2: Compose-internal AnnotatedString (plain stand-in; d = text, a = string annotations of a tag over a range). */
public class e_2 {
    public final String d;
    private final List<d_2> annotations;

    public e_2(String text, List<d_2> annotations) {
        this.d = text;
        this.annotations = annotations;
    }

    /** AnnotatedString(text) as lowered code calls its default-argument constructor: (mask, text, marker). */
    public e_2(int mask, String text, Object marker) {
        this(text, new ArrayList<>());
    }

    public List<d_2> a(int start, int end, String tag) {
        List<d_2> found = new ArrayList<>();
        for (d_2 range : annotations) {
            if (tag.equals(range.d) && range.b <= end && start <= range.c) {
                found.add(range);
            }
        }
        return found;
    }
}
