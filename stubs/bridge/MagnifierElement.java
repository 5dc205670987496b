/*
 * Wraps the library's internal magnifier element and forwards each fold to it; unlike that class,
 * the wrapper is not a Modifier.Element itself, so folds, any and all see only the wrapped
 * element.
 */
package bridge;

import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Bridge for androidx.compose.foundation.MagnifierElement, a Kotlin-internal modifier element whose constructor
 * (it takes value classes) is reached through a MethodHandle. This Modifier hands every fold to the real element.
 */
public final class MagnifierElement implements Modifier {
    private static final MethodHandle CONSTRUCTOR;
    static {
        try {
            Class<?> element = Class.forName("androidx.compose.foundation.MagnifierElement");
            Class<?> factory = Class.forName("androidx.compose.foundation.PlatformMagnifierFactory");
            CONSTRUCTOR = MethodHandles.publicLookup().findConstructor(element, MethodType.methodType(void.class,
                Function1.class, Function1.class, Function1.class, float.class, boolean.class, long.class, float.class,
                float.class, boolean.class, factory, kotlin.jvm.internal.DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) { throw new ExceptionInInitializerError(e); }
    }

    private final Modifier element;

    public MagnifierElement(Function1<?, ?> sourceCenter, Function1<?, ?> magnifierCenter, Function1<?, ?> onSizeChanged,
                            float zoom, boolean useTextDefault, long size, float cornerRadius, float elevation,
                            boolean clippable, magnifier.MagnifierFactory factory) {
        try {
            element = (Modifier) CONSTRUCTOR.invokeWithArguments(sourceCenter, magnifierCenter, onSizeChanged, zoom,
                useTextDefault, size, cornerRadius, elevation, clippable, factory.platform(), null);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return element.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return element.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return element.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return element.all(predicate);
    }
}
