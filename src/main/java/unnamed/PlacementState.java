package unnamed;

/**
 * A snapshot state read as the app's StateHolder: where a part of the palette panel lies, as the
 * swatch presses read their origin and hit bounds (PointerClickHandler, TouchForwarder) and as the
 * panel's menu box keeps its placement (MenuPlacementAction).
 */
public final class PlacementState extends MutableFlag implements StateHolder {
    public PlacementState(Object value) {
        super(value);
    }
}
