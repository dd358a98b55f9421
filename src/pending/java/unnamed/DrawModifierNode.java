package unnamed;

/**
 * Receives the cursor describing this node's updated layout.
 */
public interface DrawModifierNode extends LayoutModifier {
    void onLayoutChanged(Cursor2 cursor);
}
