package unnamed;

/** The nonlinear font-scale converters under the name createDensity looks them up by (FontScaleConverters.forScale). */
public final class FontConverters extends FontScaleConverters {

    private FontConverters() {
    }
}
