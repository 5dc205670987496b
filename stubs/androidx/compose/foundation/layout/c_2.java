package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Obfuscated androidx.compose.foundation.layout.c_2: SizeKt (c/e = fillMaxSize(), f = fillMaxWidth, h = height, m = size, p = width, n = size(width, height) in dp; b = fillMaxWidth(fraction) with a default mask). */
public final class c_2 {
    private c_2() {}

    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1f);

    // size(Modifier, Dp, Dp) has the mangled JVM name "size-VpY3zN4", which Java can't spell.
    private static final MethodHandle SIZE;
    static {
        try {
            SIZE = MethodHandles.publicLookup().findStatic(SizeKt.class, "size-VpY3zN4",
                MethodType.methodType(Modifier.class, Modifier.class, float.class, float.class));
        } catch (ReflectiveOperationException e) { throw new ExceptionInInitializerError(e); }
    }

    public static Modifier n(Modifier modifier, float width, float height) {
        try {
            return (Modifier) SIZE.invokeExact(modifier, width, height);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }

    /** fillMaxSize(). */
    public static Modifier e(Modifier modifier) {
        return SizeKt.fillMaxSize(modifier, 1f);
    }

    /** fillMaxWidth(fraction). */
    public static Modifier f(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    // size(Modifier, Dp) has the mangled JVM name "size-3ABfNKs".
    private static final MethodHandle SQUARE;
    static {
        try {
            SQUARE = MethodHandles.publicLookup().findStatic(SizeKt.class, "size-3ABfNKs",
                MethodType.methodType(Modifier.class, Modifier.class, float.class));
        } catch (ReflectiveOperationException e) { throw new ExceptionInInitializerError(e); }
    }

    /** size(size) in dp. */
    public static Modifier m(Modifier modifier, int size) { return m(modifier, (float) size); }

    public static Modifier m(Modifier modifier, float size) {
        try {
            return (Modifier) SQUARE.invokeExact(modifier, size);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }

    /** fillMaxWidth(fraction) of the empty Modifier; bit 2 of mask takes the default fraction, 1. */
    public static Modifier b(float fraction, int mask) {
        return SizeKt.fillMaxWidth(Modifier.Companion, (mask & 2) != 0 ? 1f : fraction);
    }

    // height(Modifier, Dp) has the mangled JVM name "height-3ABfNKs".
    private static final MethodHandle HEIGHT;
    static {
        try {
            HEIGHT = MethodHandles.publicLookup().findStatic(SizeKt.class, "height-3ABfNKs",
                MethodType.methodType(Modifier.class, Modifier.class, float.class));
        } catch (ReflectiveOperationException e) { throw new ExceptionInInitializerError(e); }
    }

    /** height(height) in dp. */
    public static Modifier h(Modifier modifier, float height) {
        try {
            return (Modifier) HEIGHT.invokeExact(modifier, height);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }

    // width(Modifier, Dp) has the mangled JVM name "width-3ABfNKs".
    private static final MethodHandle WIDTH;
    static {
        try {
            WIDTH = MethodHandles.publicLookup().findStatic(SizeKt.class, "width-3ABfNKs",
                MethodType.methodType(Modifier.class, Modifier.class, float.class));
        } catch (ReflectiveOperationException e) { throw new ExceptionInInitializerError(e); }
    }

    /** width(width) in dp. */
    public static Modifier p(Modifier modifier, float width) {
        try {
            return (Modifier) WIDTH.invokeExact(modifier, width);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }

    /** height and width with whole dp, as lowered calls pass literals. */
    public static Modifier h(Modifier modifier, int height) {
        return h(modifier, (float) height);
    }

    public static Modifier p(Modifier modifier, int width) {
        return p(modifier, (float) width);
    }

    // heightIn(Modifier, Dp, Dp) has the mangled JVM name "heightIn-VpY3zN4".
    private static final MethodHandle HEIGHT_IN;
    static {
        try {
            HEIGHT_IN = MethodHandles.publicLookup().findStatic(SizeKt.class, "heightIn-VpY3zN4",
                MethodType.methodType(Modifier.class, Modifier.class, float.class, float.class));
        } catch (ReflectiveOperationException e) { throw new ExceptionInInitializerError(e); }
    }

    /** heightIn(min, max) in dp with a $default mask: bit 0 leaves min, bit 1 max unspecified. */
    public static Modifier j(Modifier modifier, float min, float max, int defaults) {
        try {
            return (Modifier) HEIGHT_IN.invokeExact(modifier, (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }
}
