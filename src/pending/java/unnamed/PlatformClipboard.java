package unnamed;

public abstract class PlatformClipboard {
    public static final ClipboardProvider provider;

    static {
        // Chosen once at class load: EmptyComponent when the version is unknown or 34 and up,
        // RandomProvider below.
        Integer num = SdkInfo.version;
        provider = (num == null || num.intValue() >= 34)
                ? new EmptyComponent() : new RandomProvider();
    }

    public PlatformClipboard() {
    }

    public PlatformClipboard(int i) {
    }
}
