/*
 * Holds two shared defaults, created once when the class loads: a ColorValue built from
 * Pair2((byte) 23) and a ComposeHelpers2 factory.
 */
package unnamed;

public abstract class CompositionDefaults {
    public static final ColorValue defaultScheme = new ColorValue(new Pair2((byte) 23));
    public static final ComposeHelpers2 defaultFactory;

    static {
        defaultFactory = new ComposeHelpers2();
    }
}
