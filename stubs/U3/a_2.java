// Obfuscated helper of the compiled form (R8-merged static helpers): only the members the kept files call.
package U3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.material.icons.filled.ChevronRightKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Pair;

public final class a_2 {
    private a_2() {}

    /** Icons.AutoMirrored.Filled.KeyboardArrowRight (a row's trailing arrow). */
    public static ImageVector p() {
        return KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** Icons.Filled.ChevronRight. */
    public static ImageVector w() {
        return ChevronRightKt.getChevronRight(Icons.Filled.INSTANCE);
    }

    /** kotlin.TuplesKt.to: a to b. */
    public static <A, B> Pair<A, B> H(A first, B second) {
        return new Pair<>(first, second);
    }

    /** Icons.AutoMirrored.Filled.ArrowBack (a page's back arrow). */
    public static androidx.compose.ui.graphics.vector.ImageVector n() {
        return androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** Icons.Outlined.CardGiftcard (Rewards). */
    public static androidx.compose.ui.graphics.vector.ImageVector o() {
        return androidx.compose.material.icons.outlined.CardGiftcardKt.getCardGiftcard(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /** Icons.Outlined.SmartToy (Trading bots). */
    public static androidx.compose.ui.graphics.vector.ImageVector y() {
        return androidx.compose.material.icons.outlined.SmartToyKt.getSmartToy(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /** TextUnitKt.getSp(Double): a text size in sp, as its packed value. */
    public static long z(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** TextUnitKt.getSp(Int): a text size in sp, as its packed value. */
    public static long A(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** roundToInt(Double). */
    public static int F(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** foundation's Box(modifier, contentAlignment, propagateMinConstraints, content) in its compiled form. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints,
            androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, alignment, propagateMinConstraints, (kotlin.jvm.functions.Function3) content, composer, changed, 0);
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content) with its defaults. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
            horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
