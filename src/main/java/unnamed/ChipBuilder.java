package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A semantics block, by kind. Kind 29 (EditorUtils.SectionLabel) is the empty block the label row's
 * checkbox is cleared with: the toggleable row itself carries the checkbox role and state, so the
 * checkbox adds no semantics of its own.
 */
public final class ChipBuilder implements Function1 {
    public final byte kind;

    public ChipBuilder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (this.kind != 29) {
            throw new IllegalStateException("ChipBuilder kind " + this.kind + " is built by nothing");
        }
        return Unit.INSTANCE;
    }
}
