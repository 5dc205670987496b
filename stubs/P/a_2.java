package P;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.SizeTransform;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;

/** Obfuscated P.a_2 (R8-merged helpers): only the members the kept files call. */
public final class a_2 {
    private a_2() {}

    /** SizeTransform(clip = false) with a spring size animation (StiffnessMediumLow, as the library default). */
    public static SizeTransform g(int mask) {
        return AnimatedContentKt.SizeTransform(false, (from, to) -> AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow, null));
    }

    /** kotlin.io.CloseableKt.closeFinally: closes the stream, adding a close failure to the cause. */
    public static void o(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
