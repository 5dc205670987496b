package indication;

/**
 * Stands for foundation's DefaultDebugIndication (not reachable from here): an IndicationSource with the Indication
 * interface's own instance, which draws the content unchanged.
 */
public final class DefaultIndication implements IndicationSource {
    private DefaultIndication() {}

    public static final DefaultIndication INSTANCE = new DefaultIndication();
}
