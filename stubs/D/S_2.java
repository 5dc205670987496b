package D;

import kotlin.jvm.functions.Function1;

/** Obfuscated D.S_2: Compose-internal OffsetPxNode (plain stand-in; q = offset block giving a boxed IntOffset, r = rtlAware). */
public class S_2 {
    public Function1<Object, Object> q;
    public boolean r;
}
