// Stands for kotlin.Pair (a name of the compiled form); Kotlin destructures it through component1/component2.
package common;

import kotlin.Pair;

public final class FaqEntry<A, B> {
    private final Pair<A, B> pair;

    public FaqEntry(A first, B second) {
        pair = new Pair<>(first, second);
    }

    public A getFirst() { return pair.getFirst(); }
    public B getSecond() { return pair.getSecond(); }
    public A component1() { return pair.getFirst(); }
    public B component2() { return pair.getSecond(); }
    public Pair<A, B> toPair() { return pair; }
}
