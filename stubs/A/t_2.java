package A;

/** Obfuscated A.t_2: Compose-internal ContentInViewNode (plain stand-in; s = reverseDirection). */
public class t_2 {
    public boolean s;
}
