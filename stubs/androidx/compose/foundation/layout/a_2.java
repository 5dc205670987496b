package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Obfuscated androidx.compose.foundation.layout.a_2: PaddingKt (j = padding(horizontal, vertical) in dp). */
public final class a_2 {
    private a_2() {}

    // padding(Modifier, Dp, Dp) has the mangled JVM name "padding-VpY3zN4".
    private static final MethodHandle PADDING;
    static {
        try {
            PADDING = MethodHandles.publicLookup().findStatic(PaddingKt.class, "padding-VpY3zN4",
                MethodType.methodType(Modifier.class, Modifier.class, float.class, float.class));
        } catch (ReflectiveOperationException e) { throw new ExceptionInInitializerError(e); }
    }

    public static Modifier j(Modifier modifier, float horizontal, float vertical) {
        try {
            return (Modifier) PADDING.invokeExact(modifier, horizontal, vertical);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }
}
