/*
 * Holds every argument of a CommonUtils.toolbar call and replays that call when the scope
 * recomposes. It rebuilds both changed-flag words before the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Map;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToolbarAction implements BinaryFunction {
    public final Modifier $dp;
    public final AnnotatedString $textFormatter;
    public final Transformer $testFactory;
    public final boolean $darkColorScheme;
    public final Map $prefs;
    public final TextStyle $skipTargetTask;
    public final byte $isStartFromCurent;
    public final boolean $shouldAlwaysExpand;
    public final int $isStartFromStart;
    public final boolean $allowsContentScrolling;
    public final FontFamilyResolver $textMeasurer;
    public final ShapeSpec $up;
    public final Transformer $toolInput;
    public final int $changed;
    public final int $changed1;

    public ToolbarAction(Modifier elevation, AnnotatedString annotatedString, Transformer transformer, boolean z, Map map, TextStyle textStyle, int i, boolean z2, int i2, int i3, FontFamilyResolver fontFamilyResolver, ShapeSpec shapeSpec, Transformer transformer2, int i4, int i5) {
        this.$dp = elevation;
        this.$textFormatter = annotatedString;
        this.$testFactory = transformer;
        this.$darkColorScheme = z;
        this.$prefs = map;
        this.$skipTargetTask = textStyle;
        // Narrowed to a byte, an int outside -128..127 wraps, for example 300 becomes 44. It is
        // widened back when passed on.
        this.$isStartFromCurent = (byte) i;
        this.$shouldAlwaysExpand = z2;
        this.$isStartFromStart = i2;
        // Stored as a boolean and turned back into 1 or 0 for the call, so any nonzero value such
        // as 2 is passed as 1.
        this.$allowsContentScrolling = i3 != 0;
        this.$textMeasurer = fontFamilyResolver;
        this.$up = shapeSpec;
        this.$toolInput = transformer2;
        this.$changed = i4;
        this.$changed1 = i5;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flags word gets its lowest bit set; the second is passed through
        // ChangedFlags.update as it was saved.
        int flags = ChangedFlags.update(this.$changed | 1);
        int flags1 = ChangedFlags.update(this.$changed1);
        CommonUtils.toolbar(this.$dp, this.$textFormatter, this.$testFactory, this.$darkColorScheme, this.$prefs, this.$skipTargetTask, this.$isStartFromCurent, this.$shouldAlwaysExpand, this.$isStartFromStart, this.$allowsContentScrolling ? 1 : 0, this.$textMeasurer, this.$up, this.$toolInput, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
