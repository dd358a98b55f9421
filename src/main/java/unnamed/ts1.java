package unnamed;

/**
 * A scroll state as the floating panel hands it to its bodies (PanelContent): AnimationDriver, the
 * app's ScrollState, is one.
 */
public interface ts1 {
}
