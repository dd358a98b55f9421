/*
 * Holds one text style, built once at class load through h62.a from defaults, the shared border
 * and a PairValue.
 */
package unnamed;

public abstract class DefaultSettings
{
    public static final TextStyle DEFAULT_CONFIG;

    static {
        final PairValue pairValue = new PairValue(FloatValue.DEFAULT, 0, 0);
        DEFAULT_CONFIG = h62.a(h62.d, 0L, 0L, null, null, null, 0L, 0, 0L, SharedDefaults.DEFAULT_BORDER, pairValue, 0, 15204351);
    }
}
