package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Obfuscated androidx.compose.foundation.layout.a_2: PaddingKt and AspectRatioKt (c = aspectRatio(ratio), i = padding(all), j = padding(horizontal, vertical), k = the same with defaults, m = padding(start, top, end, bottom) with defaults; in dp). */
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

    /** padding(horizontal, vertical) with whole dp, as lowered calls pass literals. */
    public static Modifier j(Modifier modifier, int horizontal, int vertical) {
        return j(modifier, (float) horizontal, (float) vertical);
    }

    private static MethodHandle paddingHandle(String name, int floats) {
        Class<?>[] params = new Class<?>[floats];
        java.util.Arrays.fill(params, float.class);
        try {
            return MethodHandles.publicLookup().findStatic(PaddingKt.class, name,
                MethodType.methodType(Modifier.class, Modifier.class, params));
        } catch (ReflectiveOperationException e) { throw new ExceptionInInitializerError(e); }
    }

    private static final MethodHandle PADDING_ALL = paddingHandle("padding-3ABfNKs", 1);
    private static final MethodHandle PADDING_SIDES = paddingHandle("padding-qDBjuR0", 4);

    /** padding(all) in dp. */
    public static Modifier i(Modifier modifier, float all) {
        try {
            return (Modifier) PADDING_ALL.invokeExact(modifier, all);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }

    /** padding(horizontal, vertical) with a $default mask: bit 0 = horizontal, bit 1 = vertical left at 0. */
    public static Modifier k(Modifier modifier, float horizontal, float vertical, int defaults) {
        return j(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom) with a $default mask: bits 0..3 leave that side at 0. */
    public static Modifier m(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        try {
            return (Modifier) PADDING_SIDES.invokeExact(modifier, (defaults & 1) != 0 ? 0f : start,
                (defaults & 2) != 0 ? 0f : top, (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }

    /** aspectRatio(ratio) (width / height). */
    public static Modifier c(Modifier modifier, float ratio) {
        return AspectRatioKt.aspectRatio(modifier, ratio, false);
    }

    /** PaddingValues.calculateStartPadding(layoutDirection) in dp. */
    public static float e(PaddingValues values, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return PaddingKt.calculateStartPadding(values, layoutDirection);
    }

    /** PaddingValues.calculateEndPadding(layoutDirection) in dp. */
    public static float d(PaddingValues values, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return PaddingKt.calculateEndPadding(values, layoutDirection);
    }

    /** width(IntrinsicSize.Max). */
    public static Modifier o(Modifier modifier) {
        return IntrinsicKt.width(modifier, IntrinsicSize.Max);
    }

    /** PaddingValues(bottom = bottom) (the outlined form: the other sides at 0). */
    public static PaddingValues b(float unused, float bottom, int defaults) {
        try {
            return (PaddingValues) PADDING_VALUES.invokeExact(0f, 0f, 0f, bottom);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }

    // PaddingValues(start, top, end, bottom) has the mangled JVM name "PaddingValues-a9UjIt4".
    private static final MethodHandle PADDING_VALUES;
    static {
        try {
            PADDING_VALUES = MethodHandles.publicLookup().findStatic(PaddingKt.class, "PaddingValues-a9UjIt4",
                MethodType.methodType(PaddingValues.class, float.class, float.class, float.class, float.class));
        } catch (ReflectiveOperationException e) { throw new ExceptionInInitializerError(e); }
    }
}
