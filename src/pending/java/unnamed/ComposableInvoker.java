/*
 * A two-argument callback that calls one of two composables again with arguments captured at
 * construction. Kind 0 calls ContextUtils.draw and any other kind calls ContextUtils.render. The
 * first argument is the Composer, and the second is an Integer that is only null-checked. The
 * Object fields are cast to whatever each target needs.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableInvoker implements BinaryFunction {
    /**
     * Selects draw for 0 and render for anything else.
     */
    public final byte kind;
    public final Object target;
    public final Modifier layoutModifier;
    /**
     * Stored changed flags, combined with bit 1 and passed through updateChangedFlags on each
     * call.
     */
    public final int modifier;
    public final short density;
    public final boolean enabled;
    public final Object state;
    public final Object style;
    public final Object colors;
    public final Object size;
    public final Modifier callback;
    public final PanelOptions flags;

    public ComposableInvoker(Object target, Modifier layoutModifier, int modifier, int density, boolean enabled, Object state, Object style, Object colors, Object size, Modifier callback, PanelOptions flags, byte b) {
        this.kind = b;
        this.target = target;
        this.layoutModifier = layoutModifier;
        this.modifier = modifier;
        // The int argument is narrowed to 16 bits here and widened again when passed on.
        this.density = (short) density;
        this.enabled = enabled;
        this.state = state;
        this.style = style;
        this.colors = colors;
        this.size = size;
        this.callback = callback;
        this.flags = flags;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply2(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // The same stored objects are cast to different types per kind. For example, flags
                // becomes a ContentSlot here but a Transformer in the render branch, so callers
                // must supply objects matching the kind or get ClassCastException.
                Action action = (Action) this.target;
                ShapeFactory shapeFactory = (ShapeFactory) this.state;
                TextAttributes textAttributes = (TextAttributes) this.style;
                LayoutKind layoutKind = (LayoutKind) this.colors;
                TaggedValue taggedValue = (TaggedValue) this.size;
                ContentSlot contentSlot = (ContentSlot) this.flags;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit of the captured flags before updateChangedFlags adjusts them
                // for this call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.modifier | 1);
                ContextUtils.draw(action, this.layoutModifier, this.enabled, shapeFactory, textAttributes, layoutKind, taggedValue, this.callback, contentSlot, composer, changed, this.density);
                return Unit.INSTANCE;
            }
            default: {
                LazyListState gesture = (LazyListState) this.target;
                VerticalArrangement verticalArrangement = (VerticalArrangement) this.state;
                AlignmentBias alignmentBias = (AlignmentBias) this.style;
                ViewStateHolder viewStateHolder = (ViewStateHolder) this.colors;
                ListState listState = (ListState) this.size;
                Transformer transformer = (Transformer) this.flags;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // render takes the flags and the stored short first, and the Composer and the
                // LazyListState in the middle, an order different from draw.
                ContextUtils.render(RecomposeScopeImplKt.updateChangedFlags(this.modifier | 1), this.density, viewStateHolder, listState, verticalArrangement, alignmentBias, transformer, composer, gesture, this.layoutModifier, this.callback, this.enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
