package unnamed;

/** The composition local of the colour scheme (ThemeTokens.localColorScheme) under the name the new-drawing size line reads. */
public final class ThemeTokenLocal {
    public static final StateFactory CURRENT = ThemeTokens.localColorScheme;

    private ThemeTokenLocal() {
    }
}
