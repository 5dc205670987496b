package F;

/** Obfuscated F.i_2: Compose-internal LazyGridIntervalContent's companion (plain stand-in; e = the default span, one cell). */
public final class i_2 {
    private i_2() {}

    public static final kotlin.jvm.functions.Function2<Object, Integer, Integer> e = (scope, index) -> 1;
}
