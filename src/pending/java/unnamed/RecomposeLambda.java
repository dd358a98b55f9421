package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that calls one of two composables again with the captured arguments. Mode 0 calls
 * renderAnimation, any other mode calls renderTransition.
 */
public final class RecomposeLambda extends Lambda implements BinaryFunction {
    public final int flags;
    public final byte mode;
    public final ContentSlot modifier;
    public final Object first;
    public final Object second;
    public final Modifier scope;
    public final TransitionNode transition;
    public final Transformer content;

    public RecomposeLambda(int flags, ContentSlot slot, Object first, Object second, Modifier scope, TransitionNode
            transition, Transformer content, byte mode) {
        // Arity 2: the composer and the changed flags.
        super(2);
        this.mode = mode;

        this.flags = flags;
        this.modifier = slot;
        this.first = first;
        this.second = second;
        this.scope = scope;
        this.transition = transition;
        this.content = content;
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        final Composer composer = (Composer) p1;
        ((Number) p2).intValue();

        switch (mode) {
            case 0:
                // first and second change type with mode. In mode 0 they are ColorValue2 and
                // Transformer, otherwise ModifierKey and InteractionHolder. A mismatched mode
                // throws ClassCastException.
                final ColorValue2 color = (ColorValue2) this.first;
                final Transformer secondContent = (Transformer) this.second;

                // The stored flags are passed on with bit 0 set, the usual marker for a restarted
                // call. The same applies in the other branch.
                final int changed = ResultUtil.updateChangedFlags(this.flags | 1);
                AnimationMath.renderAnimation(
                        this.transition,
                        this.scope,
                        this.content,
                        color,
                        secondContent,
                        this.modifier,
                        composer,
                        changed
                );

                break;
            default:
                // Note the swapped order: second becomes the interaction source and first the
                // flags pair.
                final InteractionHolder interactionSource = (InteractionHolder) this.second;
                final ModifierKey flagsPair = (ModifierKey) this.first;

                final int changedFlags = ResultUtil.updateChangedFlags(this.flags | 1);
                AppDispatchers.renderTransition(
                        this.transition,
                        this.content,
                        this.scope,
                        interactionSource,
                        flagsPair,
                        this.modifier,
                        composer,
                        changedFlags
                );

                break;
        }

        return Unit.INSTANCE;
    }
}
