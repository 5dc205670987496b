package maps;

import androidx.collection.SimpleArrayMap;

/** Stands for androidx.collection's SimpleArrayMap. */
public class ComposeIconsKt<K, V> extends SimpleArrayMap<K, V> {
}
