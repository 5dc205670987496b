package L;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Obfuscated L.d0_2: foundation's text composables as their restart lambdas call them, handed on through MethodHandles
 * (their JVM names are mangled): a = BasicText of an AnnotatedString with every argument ("BasicText-VhcvRP8"),
 * d = ClickableText (text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick; "ClickableText-4YKlhWE").
 * The text comes as x0.e_2, the plain stand-in of AnnotatedString: its string is what is drawn.
 */
public final class d0_2 {
    private d0_2() {}

    private static final MethodHandle BASIC_TEXT;
    private static final MethodHandle CLICKABLE_TEXT;
    static {
        try {
            BASIC_TEXT = MethodHandles.publicLookup().findStatic(Class.forName("androidx.compose.foundation.text.BasicTextKt"),
                "BasicText-VhcvRP8", MethodType.methodType(void.class, AnnotatedString.class, Modifier.class, TextStyle.class,
                    Function1.class, int.class, boolean.class, int.class, int.class, Map.class, Composer.class, int.class, int.class));
            CLICKABLE_TEXT = MethodHandles.publicLookup().findStatic(Class.forName("androidx.compose.foundation.text.ClickableTextKt"),
                "ClickableText-4YKlhWE", MethodType.methodType(void.class, AnnotatedString.class, Modifier.class, TextStyle.class,
                    boolean.class, int.class, int.class, Function1.class, Function1.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) { throw new ExceptionInInitializerError(e); }
    }

    public static void a(x0.e_2 text, Modifier modifier, TextStyle style, Function1<?, ?> onTextLayout, int overflow, boolean softWrap,
                         int maxLines, int minLines, Map<?, ?> inlineContent, Composer composer, int changed, int defaults) {
        try {
            // Only the plain string reaches BasicText, with empty span and paragraph-style lists,
            // so any styling or annotations the library's AnnotatedString would carry are lost and
            // the text draws unstyled.
            BASIC_TEXT.invoke(new AnnotatedString(text.d, java.util.Collections.emptyList(), java.util.Collections.emptyList()), modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines,
                inlineContent, composer, changed, defaults);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }

    public static void d(x0.e_2 text, Modifier modifier, TextStyle style, boolean softWrap, int overflow, int maxLines,
                         Function1<?, ?> onTextLayout, Function1<?, ?> onClick, Composer composer, int changed) {
        try {
            // ClickableText also gets the plain string only, so onClick offsets refer to text with
            // no annotations to look up.
            CLICKABLE_TEXT.invoke(new AnnotatedString(text.d, java.util.Collections.emptyList(), java.util.Collections.emptyList()), modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick,
                composer, changed, 0);
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }
}
