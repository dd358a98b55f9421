package unnamed;

/** The defaults of the sheet's menu item rows (DialogContainer): the content padding is material3's. */
public abstract class SheetDefaults extends SheetDefaultsLibrary {

    /**
     * The menu item colours of a scheme, as material3's defaults take them: text onSurface, icons
     * onSurfaceVariant, and all three onSurface at 38% when disabled.
     */
    public static ItemColors itemColors(CompositionLocalValue value) {
        ColorScheme scheme = (ColorScheme) value;
        long disabled = ColorValue.withAlpha(0.38f, scheme.q);
        return new ItemColors(scheme.q, scheme.s, scheme.s, disabled, disabled, disabled);
    }
}
