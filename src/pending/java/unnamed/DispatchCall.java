/*
 * Holds every argument of one panel render call so it can be repeated later with a Composer, as a
 * restart callback. apply2 casts the stored objects back to the types the chosen renderer takes.
 * It passes the stored flag, callback, timeout and options unchanged, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;

public final class DispatchCall implements BinaryFunction {
    public final byte mode;
    public final boolean flag;
    public final Action callback;
    public final Object first;
    public final Object second;
    public final Object third;
    public final long timeout;
    public final Function3 listener;
    /**
     * The changed-flags mask of the original call. apply2 sets bit 0 on it before passing it
     * through updateChangedFlags.
     */
    public final int count;
    /**
     * Narrowed from int in the constructor, so only the low 8 bits survive: 300 becomes 44.
     */
    public final byte options;

    public DispatchCall(boolean flag, Action callback, Object first, Object second, Object third, long timeout, Function3 listener, int count, int options, byte mode) {
        this.mode = mode;
        this.flag = flag;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.third = third;
        this.timeout = timeout;
        this.listener = listener;
        this.count = count;
        this.options = (byte)options;
    }

    @Override
    public final Object apply2(Object composerArg, Object changed) {
        // The second argument is ignored; the flags come from count alone.
        Unit unit = Unit.INSTANCE;
        // Any nonzero mode renders the panel with three Strings. Mode 0 renders with Modifier,
        // Dimens, ShapeFactory and the listener as a ContentSlot.
        if (this.mode != 0) {
            String text = (String)this.first;
            String scan = (String)this.second;
            String sort = (String)this.third;
            Composer composer = (Composer)composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
            PanelRenderer2.renderPanel(text, scan, sort, this.callback, this.timeout, this.flag, this.listener, composer, flags, this.options);
        } else {
            Modifier elevation = (Modifier)this.first;
            Dimens dimens = (Dimens)this.second;
            ShapeFactory shape = (ShapeFactory)this.third;
            ContentSlot tooltip = (ContentSlot)this.listener;
            Composer composer = (Composer)composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
            JsonBuilder.render(this.flag, this.callback, elevation, dimens, shape, this.timeout, tooltip, composer, flags, this.options);
        }

        return unit;
    }
}
