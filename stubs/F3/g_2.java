package F3;

/** Obfuscated F3.g_2: a kotlin.Pair as the compiled form builds it (first, second); G3.H_2 takes it for its maps. */
public final class g_2 {
    public final Object first;
    public final Object second;

    public g_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
