package unnamed;

/**
 * A pointer icon that is one of the platform's system icons: iconType is its
 * android.view.PointerIcon type (TYPE_ARROW 1000, TYPE_HAND 1002, TYPE_TEXT 1008, ...).
 */
public final class SystemPointerIcon implements PointerIconKind {
    public final int iconType;

    public SystemPointerIcon(int iconType) {
        this.iconType = iconType;
    }
}
