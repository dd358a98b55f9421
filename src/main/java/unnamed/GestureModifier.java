package unnamed;

import kotlin.Unit;

/**
 * The camera readout's semantics (ComposeUtilsKt.showCameraReadout, kind 12): the readout opens the
 * zoom menu, so it is announced as a drop-down list.
 */
public final class GestureModifier implements Transformer {
    public final byte kind;

    public GestureModifier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsHelpers.setRole(receiver, 6);
        return Unit.INSTANCE;
    }
}
