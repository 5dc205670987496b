package text;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.TypefaceResult;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Stands for FontFamily.Resolver.resolve(family, weight, style, synthesis) with style and synthesis as ints (JVM name
 * "resolve-DPcqOEQ"); an immutable result comes back as an ImmutableTypeface.
 */
public final class FontFamilyResolver {
    private static final MethodHandle RESOLVE;
    static {
        try {
            RESOLVE = MethodHandles.publicLookup().findVirtual(FontFamily.Resolver.class, "resolve-DPcqOEQ",
                MethodType.methodType(State.class, FontFamily.class, FontWeight.class, int.class, int.class));
        } catch (ReflectiveOperationException e) { throw new ExceptionInInitializerError(e); }
    }

    private final FontFamily.Resolver resolver;

    public FontFamilyResolver(FontFamily.Resolver resolver) {
        this.resolver = resolver;
    }

    @SuppressWarnings("unchecked")
    public State<Object> resolve(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis) {
        State<Object> result;
        try {
            result = (State<Object>) RESOLVE.invoke(resolver, fontFamily, fontWeight, fontStyle, fontSynthesis);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
        // The library's resolver returns its TypefaceResult.Immutable itself; this stub wraps that
        // result's value in a new ImmutableTypeface instead and passes other results through
        // unchanged.
        return result instanceof TypefaceResult.Immutable ? new ImmutableTypeface(result.getValue()) : result;
    }
}
