package magnifier;

/** Stands for androidx.compose.foundation.PlatformMagnifierFactoryApi29Impl: hands on to its INSTANCE. */
public final class Api29MagnifierFactory extends MagnifierFactory {
    public static final Api29MagnifierFactory INSTANCE = new Api29MagnifierFactory();

    private Api29MagnifierFactory() {}

    @Override
    public Object platform() {
        return androidx.compose.foundation.PlatformMagnifierFactoryApi29Impl.INSTANCE;
    }
}
