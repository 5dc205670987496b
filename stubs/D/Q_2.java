package D;

/** Obfuscated D.Q_2: Compose-internal OffsetNode (plain stand-in; q = x, r = y in dp, s = rtlAware). */
public class Q_2 {
    public float q;
    public float r;
    public boolean s;
}
