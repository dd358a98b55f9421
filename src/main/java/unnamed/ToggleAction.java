package unnamed;

import kotlin.Unit;

/**
 * Kind 0 sets the value at offset to false, and any other kind sets it to true.
 */
public final class ToggleAction implements Action {
    public final byte kind;
    public final ChannelHolder owner;
    public final long offset;
    /** The state whose current callback the row toggle's form runs. */
    public final androidx.compose.runtime.State callback;

    public ToggleAction(ChannelHolder owner, long offset, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.offset = offset;
        this.callback = null;
    }

    /** The form a layer row's selection toggle is built in (LayerRowContent, kind 0): runs the callback the state holds now. */
    public ToggleAction(androidx.compose.runtime.State callback, byte kind) {
        this.kind = kind;
        this.owner = null;
        this.offset = 0L;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        if (this.callback != null) {
            return ((kotlin.jvm.functions.Function0) this.callback.getValue()).invoke();
        }
        ChannelHolder channelHolder = this.owner;
        Unit unit = Unit.INSTANCE;
        long offset = this.offset;
        byte kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                channelHolder.setValue(offset, true);
            } else {
                channelHolder.setValue(offset, true);
            }
        } else {
            channelHolder.setValue(offset, false);
        }
        return unit;
    }
}
