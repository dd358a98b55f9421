/*
 * Picks the platform dispatcher once, at class initialization. An unknown SDK level (null) gets
 * DefaultDispatcher.
 */
package unnamed;

public abstract class PlatformDispatcher {

    public static final Dispatcher dispatcher;

    static {
        Integer sdk = SdkInfo.sdkInt;
        // Below API 34 the legacy implementation is used.
        dispatcher = sdk != null && sdk.intValue() < 34 ? new LegacyDispatcher() : new DefaultDispatcher();
    }

    public PlatformDispatcher() {
    }

    public PlatformDispatcher(int i) {
    }
}
