package gridui;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands for foundation's LazyList (LazyListKt, internal in Kotlin, the body of LazyColumn and LazyRow), whose
 * parameters the copied restart lambda app.ui2.ContentLambda captures: hands on to it by its JVM signature.
 */
public final class GridComposables {
    private GridComposables() {}

    @SuppressWarnings("unchecked")
    public static void lazyGrid(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            boolean isVertical, FlingBehavior flingBehavior, boolean userScrollEnabled, int beyondBoundsItemCount,
            Alignment.Horizontal horizontalAlignment, Arrangement.Vertical verticalArrangement, Alignment.Vertical verticalAlignment,
            Arrangement.Horizontal horizontalArrangement, Function1<?, ?> content, Composer composer, int changed, int changed1,
            int defaults) {
        androidx.compose.foundation.lazy.LazyListKt.LazyList(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior,
            userScrollEnabled, beyondBoundsItemCount, horizontalAlignment, verticalArrangement, verticalAlignment,
            horizontalArrangement, (Function1<? super LazyListScope, Unit>) content, composer, changed, changed1, defaults);
    }
}
