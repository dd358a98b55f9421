package unnamed;

/** The composition local of the colour scheme (ThemeTokens.localColorScheme) under its short name. */
public final class vt {
    public static final StateFactory a = ThemeTokens.localColorScheme;

    private vt() {
    }
}
