package K;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Obfuscated K.e_2: RoundedCornerShapeKt (a = RoundedCornerShape(size) in dp). */
public final class e_2 {
    private e_2() {}

    // RoundedCornerShape(Dp) has the mangled JVM name "RoundedCornerShape-0680j_4".
    private static final MethodHandle ROUNDED;
    static {
        try {
            ROUNDED = MethodHandles.publicLookup().findStatic(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4",
                MethodType.methodType(RoundedCornerShape.class, float.class));
        } catch (ReflectiveOperationException e) { throw new ExceptionInInitializerError(e); }
    }

    public static RoundedCornerShape a(float size) {
        try {
            return (RoundedCornerShape) ROUNDED.invokeExact(size);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }
}
