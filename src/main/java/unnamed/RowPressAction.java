package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A layer row's long press (LayerRowContent's combinedClickable): runs the long-press callback the row's
 * list holds in its onLongPress state, if it holds one. The row's other states and flags are the ones the
 * row hands it with the press.
 */
public final class RowPressAction implements Function0 {
    public final MutableState onPointerDown;
    public final MutableState onLongPress;
    public final MutableState onDrop;
    public final MutableState onHover;
    public final MutableState onDrag;
    public final MutableState onSelect;
    public final MutableState onRename;
    public final boolean selected;
    public final boolean clipped;

    public RowPressAction(MutableState onPointerDown, MutableState onLongPress, MutableState onDrop, MutableState onHover,
            MutableState onDrag, MutableState onSelect, MutableState onRename, boolean selected, boolean clipped) {
        this.onPointerDown = onPointerDown;
        this.onLongPress = onLongPress;
        this.onDrop = onDrop;
        this.onHover = onHover;
        this.onDrag = onDrag;
        this.onSelect = onSelect;
        this.onRename = onRename;
        this.selected = selected;
        this.clipped = clipped;
    }

    @Override
    public Object invoke() {
        Object callback = onLongPress.getValue();
        if (callback instanceof Function0) {
            ((Function0) callback).invoke();
        }
        return Unit.INSTANCE;
    }
}
