package unnamed;

/**
 * The platform's font settings that the typeface resolver applies (Compose's
 * PlatformResolveInterceptor): the weight adjustment that the system's bold-text setting adds to
 * every weight (0, or Integer.MAX_VALUE when unknown, leaves weights as they are).
 */
public final class FontConfig {
    public final int weightAdjustment;

    public FontConfig(int weightAdjustment) {
        this.weightAdjustment = weightAdjustment;
    }
}
