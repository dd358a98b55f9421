package unnamed;

/**
 * A Pair under the name some callers use; a KeyValue too, as the drawer placement hands its parked pair to the layout that reads it as one (CanvasComposeUtils.updateDrawerPlacement, renderPanelLayout).
 */
public class JsonPair extends KeyValue {
    public JsonPair(Object first, Object second) {
        super(first, second);
    }
}
