package unnamed;

/** The properties of the popup a sheet shows in (Compose's PopupProperties): whether it takes focus. */
public final class SheetProperties {
    public final boolean focusable;

    public SheetProperties(boolean focusable) {
        this.focusable = focusable;
    }
}
