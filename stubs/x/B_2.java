package x;

/** Obfuscated x.B_2: Compose-internal Enter/ExitTransition (plain stand-in; a = its transition data). */
public abstract class B_2 {
    public Object a;
}
