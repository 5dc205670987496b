package D;

/** Obfuscated D.T_2: Compose-internal PaddingNode (plain stand-in; q = start, r = top in dp, u = rtlAware). */
public class T_2 {
    public float q;
    public float r;
    public boolean u;
}
