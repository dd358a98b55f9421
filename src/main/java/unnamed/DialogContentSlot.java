package unnamed;

import androidx.compose.runtime.MovableContentKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function3;

/**
 * The dialog's content as DialogContent wraps it once and remembers it. Kind 0 runs the content that
 * the updated state holds now (DialogContent's own content block, with its receiver), so a new content
 * reaches the wrapper without rebuilding it. Kind 4 runs the tagged block (the kind-0 wrapper in a
 * composable lambda) as movable content, made on first use, so the content keeps its state when the
 * dialog's panel moves in the tree.
 */
public final class DialogContentSlot implements Function3 {
    public final byte kind;
    public final Object value;
    private Function3 movable;

    public DialogContentSlot(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return ((Function3) ((State) this.value).getValue()).invoke(scope, composer, changed);
            case 4:
                if (this.movable == null) {
                    this.movable = MovableContentKt.movableContentWithReceiverOf((Function3) ((TaggedValue) this.value).value);
                }
                return this.movable.invoke(scope, composer, changed);
            default:
                throw new IllegalStateException("DialogContentSlot kind " + this.kind);
        }
    }
}
