package unnamed;

/** The composition local of the colour scheme (ThemeTokens.localColorScheme) under the name the sheet's menu items read. */
public abstract class ColorSchemeLocals {
    public static final StateFactory LOCAL_COLOR_SCHEME = ThemeTokens.localColorScheme;
}
