package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/** A modifier node that hands each event to its dispatcher with the coordinates of its layout (SwitchFunction kind 2). */
public class DispatchNode extends ModifierNode {
    /** What receives the node's events. */
    public interface Dispatcher {
        void dispatch(DispatchEvent event, LayoutCoordinates coordinates);
    }

    public final Dispatcher dispatcher;

    public DispatchNode(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
