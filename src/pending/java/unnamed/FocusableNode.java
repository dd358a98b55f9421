/*
 * Node contract over MeasureLookup that exposes layer, scope, focus id and parent, plus redraw and
 * relayout requests.
 */
package unnamed;

public interface FocusableNode extends MeasureLookup {

    LayerHandle getLayer();
    void setOnEvent(SwitchFunction handler);
    void invalidate();
    ModifierLayoutNode getScope();
    int getFocusId();
    FocusableNode getParent();

    void markDirty();
    void requestLayout();
}
