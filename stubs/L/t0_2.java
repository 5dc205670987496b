package L;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Obfuscated L.t0_2: Compose-internal TextFieldDelegateKt (b = computeSizeForDefaultText with its default text and
 * one line), handed on to the library's own function through a MethodHandle; the density must be a real Density.
 */
public final class t0_2 {
    private t0_2() {}

    private static final MethodHandle COMPUTE;
    static {
        try {
            COMPUTE = MethodHandles.publicLookup().findStatic(
                Class.forName("androidx.compose.foundation.text.TextFieldDelegateKt"), "computeSizeForDefaultText$default",
                MethodType.methodType(long.class, androidx.compose.ui.text.TextStyle.class, androidx.compose.ui.unit.Density.class,
                    androidx.compose.ui.text.font.FontFamily.Resolver.class, String.class, int.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) { throw new ExceptionInInitializerError(e); }
    }

    public static long b(androidx.compose.ui.text.TextStyle style, J0.b_2 density,
                         androidx.compose.ui.text.font.FontFamily.Resolver resolver) {
        try {
            // mask 24: the text and maxLines arguments take their defaults.
            return (long) COMPUTE.invokeExact(style, (androidx.compose.ui.unit.Density) (Object) density, resolver,
                (String) null, 0, 24, (Object) null);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }
}
