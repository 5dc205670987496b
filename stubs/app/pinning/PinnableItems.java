package app.pinning;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stands for foundation's LazyLayoutPinnableItem, called with an explicit composer by its JVM signature. */
public final class PinnableItems {
    private PinnableItems() {}

    @SuppressWarnings("unchecked")
    public static void PinnableItem(Object key, int index, LazyLayoutPinnedItemList pinnedItemList, ComposableLambda content,
                                    Composer composer, int changed) {
        LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, pinnedItemList, (Function2<Composer, Integer, Unit>) (Object) content,
            composer, changed);
    }
}
