package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The items of a switcher row's reorder menu, in the menu's column: move up (before the row above)
 * and move down (before the row after the one below, or to the end), each enabled where the row can
 * move that way and the rows take input; a choice closes the menu and sends the move.
 */
public final class ReorderMenuContent implements TernaryFunction {
    public final List orderIds;
    public final String id;
    public final boolean interactive;
    public final SharedState state;
    public final CanvasHost host;

    public ReorderMenuContent(List orderIds, String id, boolean interactive, SharedState state, CanvasHost host) {
        this.orderIds = orderIds;
        this.id = id;
        this.interactive = interactive;
        this.state = state;
        this.host = host;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int n = (Integer) flags;
        if (!composer.shouldExecute((n & 0x11) != 0x10, n & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int index = orderIds.indexOf(id);
        boolean canMoveUp = interactive && index > 0;
        boolean canMoveDown = interactive && index >= 0 && index < orderIds.size() - 1;
        String upBefore = canMoveUp ? (String) orderIds.get(index - 1) : null;
        String downBefore = canMoveDown && index + 2 < orderIds.size() ? (String) orderIds.get(index + 2) : null;
        r6.b(new ShortcutMenuAction(host, (byte) 17), (Function0) () -> move(upBefore), null, null, null, canMoveUp, null, null,
                composer, 0, 476);
        r6.b(new ShortcutMenuAction(host, (byte) 16), (Function0) () -> move(downBefore), null, null, null, canMoveDown, null, null,
                composer, 0, 476);
        return Unit.INSTANCE;
    }

    private Object move(String before) {
        state.closeMenu();
        new SwitcherEdit(host, 17).apply2(id, before);
        return Unit.INSTANCE;
    }
}
