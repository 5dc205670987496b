package bridge;

import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Bridge for the static members of the value class androidx.compose.runtime.SkippableUpdater
 * (constructor-impl, box-impl, unbox-impl), reached through MethodHandles as their JVM names can't be spelled.
 */
public final class SkippableUpdater {
    private SkippableUpdater() {}

    private static final MethodHandle CONSTRUCTOR;
    private static final MethodHandle BOX;
    private static final MethodHandle UNBOX;
    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            Class<?> updater = androidx.compose.runtime.SkippableUpdater.class;
            CONSTRUCTOR = lookup.findStatic(updater, "constructor-impl", MethodType.methodType(Composer.class, Composer.class));
            BOX = lookup.findStatic(updater, "box-impl", MethodType.methodType(updater, Composer.class));
            UNBOX = lookup.findVirtual(updater, "unbox-impl", MethodType.methodType(Composer.class));
        } catch (ReflectiveOperationException e) { throw new ExceptionInInitializerError(e); }
    }

    public static Composer constructor_impl(Composer composer) {
        try {
            return (Composer) CONSTRUCTOR.invokeExact(composer);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }

    /** The boxed androidx.compose.runtime.SkippableUpdater that a modifier materializer takes. */
    public static androidx.compose.runtime.SkippableUpdater<?> box_impl(Composer composer) {
        try {
            return (androidx.compose.runtime.SkippableUpdater<?>) BOX.invoke(composer);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }

    /** The composer inside a boxed androidx.compose.runtime.SkippableUpdater (its unbox-impl). */
    public static Composer unbox_impl(Object boxed) {
        try {
            // Takes any Object, unlike the library's instance method unbox-impl:
            // MethodHandle.invoke casts the argument to SkippableUpdater, so an object of another
            // type fails here with a ClassCastException.
            return (Composer) UNBOX.invoke(boxed);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }
}
