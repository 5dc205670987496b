package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Obfuscated androidx.compose.foundation.layout.a_2: PaddingKt (j = padding(horizontal, vertical), i = padding(all), m = padding(start, top, end, bottom), in dp). */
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

    // padding(Modifier, Dp) and padding(Modifier, start, top, end, bottom) are "padding-3ABfNKs" and "padding-qDBjuR0".
    private static final MethodHandle PADDING_ALL;
    private static final MethodHandle PADDING_SIDES;
    static {
        try {
            PADDING_ALL = MethodHandles.publicLookup().findStatic(PaddingKt.class, "padding-3ABfNKs",
                MethodType.methodType(Modifier.class, Modifier.class, float.class));
            PADDING_SIDES = MethodHandles.publicLookup().findStatic(PaddingKt.class, "padding-qDBjuR0$default",
                MethodType.methodType(Modifier.class, Modifier.class, float.class, float.class, float.class, float.class,
                    int.class, Object.class));
        } catch (ReflectiveOperationException e) { throw new ExceptionInInitializerError(e); }
    }

    /** padding(all) in dp. */
    public static Modifier i(Modifier modifier, float all) {
        try {
            return (Modifier) PADDING_ALL.invokeExact(modifier, all);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }

    /** padding(start, top, end, bottom) in dp; the bits of mask leave that side at its default, 0. */
    public static Modifier m(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        try {
            return (Modifier) PADDING_SIDES.invokeExact(modifier, start, top, end, bottom, mask, (Object) null);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }
}
