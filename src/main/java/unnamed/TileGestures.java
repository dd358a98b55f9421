package unnamed;

/**
 * The gestures of a panel tile: the modifier that takes its pointer input, and the action a long
 * press runs.
 */
public final class TileGestures {
    public final Object modifier;
    public final Object longPressAction;

    public TileGestures(Object modifier, Object longPressAction) {
        this.modifier = modifier;
        this.longPressAction = longPressAction;
    }
}
