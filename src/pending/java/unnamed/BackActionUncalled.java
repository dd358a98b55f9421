package unnamed;

/**
 * BackAction's mode 2 (BringIntoView's localRect: the rectangle a PlaceableNode's responder asks for,
 * through a PlaceableNode.lookupPlaceable that no file defines), moved here unchanged (first-commit
 * text): no file builds BackAction's (node, coordinates, options) form. BackAction throws for it.
 */
final class BackActionUncalled {
    public Object first;
    public Object second;
    public Object third;

    public final Object invoke() {
        Object u = kotlin.Unit.INSTANCE;
        Object t = this.third;
        Object s = this.second;
        Object f = this.first;
        switch (2) {
            default: {
                PlaceableNode node = (PlaceableNode) f;
                Cursor2 cursor = (Cursor2) s;
                Options options = (Options) t;
                u = PlaceableNode.lookupPlaceable(node, cursor, options);
                break;
            }
        }
        return u;
    }
}
