package unnamed;

import art.capycanvas.CanvasHost;

/**
 * What the canvas screen binds for the sections inside it (LayerToolsSection, and choice
 * modifiers that read it through a composition local): the dispatcher that choice modifiers
 * register with. CanvasState is one.
 */
public class CanvasBindings extends PanelDragController {
    public ActionDispatcher dispatcher;

    public CanvasBindings(CanvasHost host) {
        super(host);
    }
}
