package unnamed;

/**
 * The colour scheme as the colour-scheme composition local gives it (ColorSchemeLocals.LOCAL_COLOR_SCHEME),
 * read by the sheet's menu item defaults (SheetDefaults.itemColors); ColorScheme implements it.
 */
public interface CompositionLocalValue {
}
