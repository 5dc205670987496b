package G;

/** Obfuscated G.M_2: Compose-internal lazy layout scroll target (plain stand-in; a = scroll to the item at index). */
public interface M_2 {
    void a(int index);
}
