package D;

import androidx.compose.foundation.layout.Arrangement;

/** Obfuscated D.k: androidx.compose.foundation.layout.Arrangement (a = d = Start, c = Top, f = SpaceEvenly, i = spacedBy). */
public final class k {
    private k() {}

    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical f = Arrangement.INSTANCE.getSpaceEvenly();

    public static final Arrangement.Horizontal d = Arrangement.INSTANCE.getStart();

    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();

    // spacedBy(Dp) has the mangled JVM name "spacedBy-0680j_4".
    private static final java.lang.invoke.MethodHandle SPACED_BY;
    static {
        // If spacedBy-0680j_4 cannot be found, D.k fails to initialise, so even its Start and Top
        // fields throw, unlike Arrangement's own getters.
        try {
            SPACED_BY = java.lang.invoke.MethodHandles.publicLookup().findVirtual(Arrangement.class, "spacedBy-0680j_4",
                java.lang.invoke.MethodType.methodType(Arrangement.HorizontalOrVertical.class, float.class));
        } catch (ReflectiveOperationException e) { throw new ExceptionInInitializerError(e); }
    }

    /** spacedBy(space) in dp. */
    public static Arrangement.HorizontalOrVertical i(float space) {
        try {
            return (Arrangement.HorizontalOrVertical) SPACED_BY.invokeExact(Arrangement.INSTANCE, space);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }
}
