package unnamed;

/** The defaults of the sheet's menu item rows (DialogContainer): the content padding is material3's. */
public abstract class SheetDefaults extends SheetDefaultsLibrary {
}
