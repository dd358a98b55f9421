package unnamed;

import art.capycanvas.CanvasHost;

/**
 * HostAction under the name the colour panel builds its buttons' actions by (kind 6 swaps the paint
 * pair, kind 7 toggles the readout): it runs the HostAction of the same host and kind.
 */
public final class HostCommand implements Action {
    public final HostAction action;

    public HostCommand(CanvasHost host, byte kind) {
        this.action = new HostAction(host, kind);
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
