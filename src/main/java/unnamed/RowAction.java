package unnamed;

import art.capycanvas.CanvasHost;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Selecting a switcher row (kinds 16 the row, 17 its name): the {"type": "select", "id"} switcher
 * edit.
 */
public final class RowAction implements Callback0 {
    public final CanvasHost host;
    public final String id;
    public final int kind;

    public RowAction(CanvasHost host, String id, int kind) {
        this.host = host;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SwitcherComposables.sendEditSwitcher(host, JsonBuilder.build(new Pair("type", "select"), new Pair("id", id)));
        return Unit.INSTANCE;
    }
}
