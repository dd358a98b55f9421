package unnamed;

import kotlin.Unit;

/**
 * Kind 0 sets the value at offset to false, and any other kind sets it to true.
 */
public final class ToggleAction implements Action {
    public final byte kind;
    public final ChannelHolder owner;
    public final long offset;

    public ToggleAction(ChannelHolder owner, long offset, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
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
