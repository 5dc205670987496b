package J0;

import androidx.compose.ui.unit.Constraints;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Obfuscated J0.a_2: boxed androidx.compose.ui.unit.Constraints (a = packed value) and its members on packed values
 * (a = copy with defaults, j/h = min/max width, i/g = min/max height), reached through MethodHandles.
 */
public final class a_2 {
    /**
     * Equality here is by identity, unlike Kotlin's Constraints, whose equals compares the packed
     * value.
     */
    public final long a;

    public a_2(long a) {
        this.a = a;
    }

    private static final MethodHandle COPY;
    private static final MethodHandle MIN_WIDTH;
    private static final MethodHandle MAX_WIDTH;
    private static final MethodHandle MIN_HEIGHT;
    private static final MethodHandle MAX_HEIGHT;
    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            COPY = lookup.findStatic(Constraints.class, "copy-Zbe2FdA$default", MethodType.methodType(long.class,
                long.class, int.class, int.class, int.class, int.class, int.class, Object.class));
            MethodType getter = MethodType.methodType(int.class, long.class);
            MIN_WIDTH = lookup.findStatic(Constraints.class, "getMinWidth-impl", getter);
            MAX_WIDTH = lookup.findStatic(Constraints.class, "getMaxWidth-impl", getter);
            MIN_HEIGHT = lookup.findStatic(Constraints.class, "getMinHeight-impl", getter);
            MAX_HEIGHT = lookup.findStatic(Constraints.class, "getMaxHeight-impl", getter);
        } catch (ReflectiveOperationException e) { throw new ExceptionInInitializerError(e); }
    }

    /** Constraints.copy(minWidth, maxWidth, minHeight, maxHeight); the bits of mask keep the old value of that field. */
    public static long a(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        try {
            return (long) COPY.invokeExact(constraints, minWidth, maxWidth, minHeight, maxHeight, mask, (Object) null);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }

    public static int j(long constraints) { return get(MIN_WIDTH, constraints); }

    public static int h(long constraints) { return get(MAX_WIDTH, constraints); }

    public static int i(long constraints) { return get(MIN_HEIGHT, constraints); }

    public static int g(long constraints) { return get(MAX_HEIGHT, constraints); }

    private static int get(MethodHandle getter, long constraints) {
        try {
            return (int) getter.invokeExact(constraints);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }
}
