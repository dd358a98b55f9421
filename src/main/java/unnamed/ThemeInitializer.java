package unnamed;

/**
 * Makes a theme's value on first need. Kind 0: the glass variant of the theme (the same colours
 * read with the "glass" arrays), which ThemeColors.getInstance gives to the content drawn over the
 * canvas.
 */
public final class ThemeInitializer implements Action {
    public final ThemeColors theme;
    public final byte kind;

    public ThemeInitializer(ThemeColors theme, byte kind) {
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new ThemeColors(theme.dark, theme.json, true);
    }
}
