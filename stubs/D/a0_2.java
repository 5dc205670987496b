package D;

/** Obfuscated D.a0_2: Compose-internal RowColumnParentData (plain stand-in; c = the child's cross-axis alignment). */
public class a0_2 {
    public Z2.b_2 c;
}
