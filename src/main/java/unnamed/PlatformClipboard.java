package unnamed;

import kotlin.random.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public abstract class PlatformClipboard {
    public static final Random provider;

    static {
        // Chosen once at class load: Kotlin's jdk8 PlatformThreadLocalRandom when the version is unknown or 34 and up,
        // RandomProvider below.
        Integer num = SdkInfo.version;
        provider = (num == null || num.intValue() >= 34)
                ? new PlatformThreadLocalRandom() : new RandomProvider();
    }

    public PlatformClipboard() {
    }

    public PlatformClipboard(int i) {
    }
}
