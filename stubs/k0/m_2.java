package k0;

/**
 * Obfuscated k0.m_2: Compose's internal pointer-hover-icon modifier node (not reachable from outside Compose); a
 * plain class with the two flags the traversal callbacks read: q = overrideDescendants, r = cursorInBounds.
 */
public class m_2 {
    public boolean q;
    public boolean r;
}
