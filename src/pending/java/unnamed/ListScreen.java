/*
 * Holds every argument of one renderList call and replays it when invoked with a Composer and an
 * integer, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Map;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Calls renderList again with every stored argument.
 */
public final class ListScreen implements Function2
{
    public final AnnotatedText text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 onLayout;
    public final int mode;
    public final boolean wrap;
    public final int maxCount;
    public final int minCount;
    public final Map extras;
    /**
     * This is the first flag word, which has bit 0 set before it is forwarded.
     */
    public final int changed;
    public final int defaultChanged;

    /**
     * The parameter order matches renderList's argument order, so each value lands in the same
     * position when invoke replays the call.
     */
    public ListScreen(final AnnotatedText text, final Modifier modifier, final TextStyle style, final Function1 onLayout, final int mode, final boolean wrap, final int maxCount, final int minCount, final Map extras, final int changed, final int defaultChanged) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onLayout = onLayout;
        this.mode = mode;
        this.wrap = wrap;
        this.maxCount = maxCount;
        this.minCount = minCount;
        this.extras = extras;
        this.changed = changed;
        this.defaultChanged = defaultChanged;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A first argument that is not a Composer throws ClassCastException here. The integer o2
        // is only unboxed, so null throws, but its value never reaches renderList.
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // Bit 0 is added to the first flag word only. The default flags go through
        // updateChangedFlags unchanged.
        final int flags = ResultUtils.updateChangedFlags(this.changed | 0x1);
        final int defaultFlags = ResultUtils.updateChangedFlags(this.defaultChanged);
        // The stored fields go out as saved. Only the two flag words are recomputed on each call.
        MathUtils.renderList(this.text, this.modifier, this.style, this.onLayout, this.mode, this.wrap, this.maxCount, this.minCount, this.extras, composer, flags, defaultFlags);
        return UnitValue.INSTANCE;
    }
}
