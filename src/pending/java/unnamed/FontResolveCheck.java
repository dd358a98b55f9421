/*
 * Checks that the paragraph of a resolved style node is set, and throws when it is not.
 */
package unnamed;

import kotlin.Unit;

public final class FontResolveCheck implements Action {
    public final byte kind;
    public final ResolvedStyleNode fontState;

    public FontResolveCheck(ResolvedStyleNode resolvedStyleNode, byte kind) {
        this.kind = kind;
        this.fontState = resolvedStyleNode;
    }

    @Override
    public final Object compute() {
        // Every kind performs the same check: kind 1 has its own case, and kind 0 and any other
        // value share the default.
        switch (this.kind) {
            case 0:
            default:
                // A null paragraph makes the check throw; otherwise it returns Unit and leaves the
                // state unchanged.
                if (this.fontState.paragraph == null) {
                    throw Helpers.createSpec("Font resolution state is not set.");
                }
                return Unit.INSTANCE;
            case 1:
                if (this.fontState.paragraph == null) {
                    throw Helpers.createSpec("Font resolution state is not set.");
                }
                return Unit.INSTANCE;
        }
    }
}
