package F3;

/** Obfuscated F3.m_2: kotlin.Unit (a = the instance). */
public final class m_2 {
    private m_2() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
