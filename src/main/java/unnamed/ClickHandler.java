package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

/**
 * Small semantics blocks under one name, picked by kind: 0 marks the node selected or not (a colour
 * swatch of the colour panel, CanvasComposeUtils.colorSwatch); as an action, 29 opens a menu (see run).
 */
public final class ClickHandler implements Transformer, Action, kotlin.jvm.internal.FunctionBase {
    public final byte kind;
    public final boolean selected;

    public ClickHandler(byte kind, boolean selected) {
        this.kind = kind;
        this.selected = selected;
    }

    /** The state an action kind sets (kind 29: the menu of the new drawing's paper colour card, opened on a long click). */
    public Object state;

    public ClickHandler(Object state, byte kind) {
        this(kind, false);
        this.state = state;
    }

    /**
     * The number of arguments Kotlin's casts to a function type check: none for kind 29 (a long click),
     * one for kind 0 (the semantics block).
     */
    @Override
    public int getArity() {
        return this.kind == 29 ? 0 : 1;
    }

    /** Kind 29: opens the paper colour card's menu (CanvasPaperContent kind 0's long click). */
    @Override
    public final Object run() {
        if (this.kind == 29) {
            ((androidx.compose.runtime.MutableState) this.state).setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("ClickHandler kind " + this.kind);
    }

    @Override
    public Object invoke(Object receiver) {
        if (this.kind == 0) {
            SemanticsPropertiesKt.setSelected((SemanticsPropertyReceiver) receiver, this.selected);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("ClickHandler kind " + this.kind);
    }
}
