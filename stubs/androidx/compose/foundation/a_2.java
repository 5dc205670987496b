package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Obfuscated androidx.compose.foundation.a_2: BackgroundKt (b = background(color, shape), colour packed as a long; f = clickable(onClick)). */
public final class a_2 {
    private a_2() {}

    // background(Modifier, Color, Shape) has the mangled JVM name "background-bw27NRU".
    private static final MethodHandle BACKGROUND;
    static {
        try {
            BACKGROUND = MethodHandles.publicLookup().findStatic(BackgroundKt.class, "background-bw27NRU",
                MethodType.methodType(Modifier.class, Modifier.class, long.class, Shape.class));
        } catch (ReflectiveOperationException e) { throw new ExceptionInInitializerError(e); }
    }

    public static Modifier b(Modifier modifier, long color, Shape shape) {
        try {
            return (Modifier) BACKGROUND.invokeExact(modifier, color, shape);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }

    private static final MethodHandle COLOR_VALUE;
    static {
        try {
            COLOR_VALUE = MethodHandles.publicLookup().findVirtual(androidx.compose.ui.graphics.Color.class, "unbox-impl",
                MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) { throw new ExceptionInInitializerError(e); }
    }

    /** background(color, shape) with a boxed Color, as a palette object's getter hands it. */
    public static Modifier b(Modifier modifier, androidx.compose.ui.graphics.Color color, Shape shape) {
        try {
            return b(modifier, (long) COLOR_VALUE.invokeExact(color), shape);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }

    /** background(color, shape) where the colour comes as a boxed Color or as its packed Long. */
    public static Modifier b(Modifier modifier, Object color, Shape shape) {
        try {
            long packed = color instanceof Long ? (Long) color : (long) COLOR_VALUE.invokeExact((androidx.compose.ui.graphics.Color) color);
            return b(modifier, packed, shape);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }

    // clickable(Modifier, enabled, onClickLabel, role, onClick) has the mangled JVM name "clickable-XHw0xAI".
    private static final MethodHandle CLICKABLE;
    static {
        try {
            CLICKABLE = MethodHandles.publicLookup().findStatic(ClickableKt.class, "clickable-XHw0xAI",
                MethodType.methodType(Modifier.class, Modifier.class, boolean.class, String.class,
                    androidx.compose.ui.semantics.Role.class, kotlin.jvm.functions.Function0.class));
        } catch (ReflectiveOperationException e) { throw new ExceptionInInitializerError(e); }
    }

    /** clickable(enabled, onClick) with a $default mask: bit 0 leaves enabled at true (label and role stay null). */
    public static Modifier f(Modifier modifier, boolean enabled, kotlin.jvm.functions.Function0<?> onClick, int defaults) {
        try {
            return (Modifier) CLICKABLE.invokeExact(modifier, (defaults & 1) != 0 || enabled, (String) null,
                (androidx.compose.ui.semantics.Role) null, (kotlin.jvm.functions.Function0) onClick);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }
}
