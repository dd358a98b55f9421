package unnamed;

/**
 * A pointer icon as a node asks for it (PointerIconHelper.applyPointerIcon sets it on the view).
 * A SystemPointerIcon names one of the platform's system icons; any other kind shows the default
 * arrow.
 */
public interface PointerIconKind {
}
