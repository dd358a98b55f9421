package unnamed;

/**
 * The context-menu area of a text field (ComposeHelpers2.OptionalContent): whether its menu is
 * enabled, and the source its menu gestures are attached to.
 */
public abstract class PointerSource {
    public Object source;

    public abstract boolean isEnabled();
}
