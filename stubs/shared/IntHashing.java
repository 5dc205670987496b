package shared;

/** Stands for the hash of an Int in generated hashCode() (Integer.hashCode). */
public final class IntHashing {
    private IntHashing() {}

    public static int hashOf(int value) {
        return Integer.hashCode(value);
    }
}
