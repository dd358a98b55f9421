package unnamed;

import art.capycanvas.CanvasHost;

/**
 * The switcher's reorder edit (kind 17, the one built): moves row id before the row before (at the
 * end when null), the {"type": "move"} switcher edit that ShortcutMenuAction opcode 14 sends.
 */
public final class SwitcherEdit implements Callback2 {
    public final CanvasHost host;
    public final int kind;

    public SwitcherEdit(CanvasHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object apply2(Object id, Object before) {
        return new ShortcutMenuAction(host, (byte) 14).apply2(id, before);
    }
}
