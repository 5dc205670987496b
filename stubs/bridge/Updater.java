package bridge;

import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;

/**
 * Bridge for the static members of the value class androidx.compose.runtime.Updater, whose JVM names
 * (constructor-impl, set-impl) neither Kotlin nor Java can spell: each is reached through a MethodHandle.
 * set_impl_2 is the generic overload set-impl(Composer, V, Function2).
 */
public final class Updater<T> {
    private Updater() { composer = null; }

    /** The Updater of the node being emitted, as lowered Kotlin builds it: Updater<T>(composer).set(value, block). */
    private final Composer composer;

    public Updater(Composer composer) {
        this.composer = composer;
    }

    public void set(Object value, Function2<?, ?, ?> block) {
        set_impl_2(composer, value, block);
    }

    private static final MethodHandle CONSTRUCTOR;
    private static final MethodHandle SET;
    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            Class<?> updater = androidx.compose.runtime.Updater.class;
            CONSTRUCTOR = lookup.findStatic(updater, "constructor-impl", MethodType.methodType(Composer.class, Composer.class));
            SET = lookup.findStatic(updater, "set-impl",
                MethodType.methodType(void.class, Composer.class, Object.class, Function2.class));
        } catch (ReflectiveOperationException e) { throw new ExceptionInInitializerError(e); }
    }

    public static Composer constructor_impl(Composer composer) {
        try {
            return (Composer) CONSTRUCTOR.invokeExact(composer);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }

    public static void set_impl_2(Composer composer, Object value, Function2<?, ?, ?> block) {
        try {
            SET.invokeExact(composer, value, (Function2) block);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }

    /** set-impl(Composer, V, Function2), as set_impl_2. */
    public static void set_impl(Composer composer, Object value, Function2<?, ?, ?> block) {
        set_impl_2(composer, value, block);
    }
}
