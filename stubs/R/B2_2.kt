package R

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

/**
 * Obfuscated R.B2_2: androidx.compose.material3.TextKt (b = Text(String, ...) by its JVM signature, called with an
 * explicit composer; its mangled name "Text--4IGK_g" is reached through a MethodHandle).
 */
object B2_2 {
    /**
     * The lookup runs when B2_2 is first used. If Text is missing or renamed, the object's
     * initialization fails, and every later call throws NoClassDefFoundError.
     */
    private val text = MethodHandles.publicLookup().findStatic(
        Class.forName("androidx.compose.material3.TextKt"), "Text--4IGK_g",
        MethodType.methodType(
            Void.TYPE, String::class.java, Modifier::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE,
            FontStyle::class.java, FontWeight::class.java, FontFamily::class.java, java.lang.Long.TYPE,
            TextDecoration::class.java, TextAlign::class.java, java.lang.Long.TYPE, Integer.TYPE, java.lang.Boolean.TYPE,
            Integer.TYPE, Integer.TYPE, Function1::class.java, TextStyle::class.java, Composer::class.java, Integer.TYPE,
            Integer.TYPE, Integer.TYPE,
        ),
    )

    @JvmStatic
    fun b(
        value: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) {
        text.invokeWithArguments(
            value, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
            textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer,
            changed, changed1, defaults,
        )
    }

    /** Text(...) with the colour as its packed value (0L: unspecified), as lowered calls pass it. */
    @JvmStatic
    fun b(
        value: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) {
        text.invokeWithArguments(
            value, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
            changed1, defaults,
        )
    }
}
