package p0;

/** Obfuscated p0.f_2: DelegatableNode helpers (A = requireOwner). */
public final class f_2 {
    private f_2() {}

    public static Object A(W.d_2 node) {
        return node.owner();
    }
}
