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

    // BackAction's (node, coordinates, options) constructor, built by no file, moved here unchanged.
    static final class BackAction extends kotlin.jvm.internal.FunctionReferenceImpl {
    // BackAction's fields, which the constructor sets.
    byte mode;
    Object first;
    Object second;
    Object third;

    public BackAction(PlaceableNode node, Cursor2 cursor2, Options options) {
        super(0, CanvasComposeUtils.class, "localRect",
                "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;",
                0);
        // Mode 2 sends invoke to its default branch, matching the field types set here.
        this.mode = (byte) 2;
        this.first = node;
        this.second = cursor2;
        this.third = options;
    }
    }
}
