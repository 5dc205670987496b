package magnifier;

/** Stands for androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl: hands on to its INSTANCE. */
public final class Api28MagnifierFactory extends MagnifierFactory {
    public static final Api28MagnifierFactory INSTANCE = new Api28MagnifierFactory();

    private Api28MagnifierFactory() {}

    @Override
    public Object platform() {
        return androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl.INSTANCE;
    }
}
