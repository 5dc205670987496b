package P;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Obfuscated P.d_2: MultiParagraph helpers (o = findParagraphsByRange: runs the action on each paragraph the range touches). */
public final class d_2 {
    private d_2() {}

    public static void o(List<?> paragraphs, long range, Function1<Object, ?> action) {
        int min = x0.B_2.e(range);
        int max = x0.B_2.d(range);
        for (Object item : paragraphs) {
            Info info = (Info) item;
            if (info.start() < max && min < info.end()) {
                action.invoke(info);
            }
        }
    }

    /** ParagraphInfo: the character range of one paragraph and its path for a sub-range. */
    public interface Info {
        int start();

        int end();

        a0.h_2 path(int start, int end);
    }
}
