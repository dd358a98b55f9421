package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of the host view's content (kind 4): when its scope is invalidated, the
 * runtime calls it with the composer, and it composes HostComposeView's content again.
 */
public final class NodeVisitorAction implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final Object target;

    public NodeVisitorAction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        ((HostComposeView) target).a(ResultKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
