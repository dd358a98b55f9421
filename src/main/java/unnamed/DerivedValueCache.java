package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public abstract class DerivedValueCache {
    public static final AlignedMeasurePolicy defaultCache;

    static {
        Arrangement.Horizontal arrangement = ScopeUtils.defaultArrangement;
        Alignment.Vertical alignment = LayoutKeys.ROW_ALIGNMENT;
        defaultCache = new AlignedMeasurePolicy(alignment, arrangement, (byte) 2);
    }

    /**
     * Returns the shared defaultCache when both aligners are the defaults. Otherwise it returns a
     * remembered policy, rebuilt when either input changes.
     * The arrangement is a Compose row arrangement or one of the app's own Aligners.
     */
    /** rememberCache under the name the command search's result rows call (ItemRowComposable). */
    public static final AlignedMeasurePolicy a(Object aligner, Alignment.Vertical verticalAligner, Composer composer, int i) {
        return rememberCache(aligner, verticalAligner, composer, i);
    }

    public static final AlignedMeasurePolicy rememberCache(Object aligner, Alignment.Vertical verticalAligner, Composer composer, int i) {
        AlignedMeasurePolicy measurePolicy;
        if (aligner.equals(ScopeUtils.defaultArrangement) && StringUtils.areEqual(verticalAligner, LayoutKeys.defaultAlignment)) {
            composer.startReplaceGroup(-1073830487);
            composer.endReplaceGroup();
            return defaultCache;
        }
        composer.startReplaceGroup(-1073779616);
        // Bits 1-2 of i: 0 asks composer.changed, 4 forces a rebuild, and 2 or 6 skip the check.
        // Bits 4-5 do the same for verticalAligner.
        boolean zH = ((i & 6) ^ 6) > 4 && composer.changed(aligner) || (i & 6) == 4;
        boolean zH2 = ((i & 48) ^ 48) > 32 && composer.changed(verticalAligner) || (i & 48) == 32;
        Object value = composer.rememberedValue();
        if (zH || zH2 || value == Composer.Companion.getEmpty()) {
            value = new AlignedMeasurePolicy(verticalAligner, aligner, (byte) 2);
            composer.updateRememberedValue(value);
        }
        measurePolicy = (AlignedMeasurePolicy) value;
        if (measurePolicy != null) {
            Checks.verify(measurePolicy.alignment, 2);
        }
        composer.endReplaceGroup();
        return measurePolicy;
    }

    /** The same with both paddings given. */
    public static final androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, 0);
    }

    /** Padding of horizontal and vertical dp (bit 1 of mask: no vertical padding), as EmptyValueArray.padding. */
    public static final androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return EmptyValueArray.padding(modifier, horizontal, vertical, mask);
    }

    /** The modifier tagged for tests (its semantics' testTag). */
    public static final androidx.compose.ui.Modifier semantics(androidx.compose.ui.Modifier modifier, String tag) {
        return EmptyValueArray.testTag(modifier, tag);
    }

    /** The remembered column measure policy of the arrangement and horizontal alignment (ColumnPolicies.a), as the papers panel asks it. */
    public static androidx.compose.ui.layout.MeasurePolicy Column(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) {
        return ColumnPolicies.a(arrangement, alignment, composer, changed);
    }

    /**
     * Compose's row measure policy for the arrangement and vertical alignment (Layout2.rowMeasurePolicy),
     * as the row policy type the tool setting rows hold it by (ToolSettingComposable).
     */
    public static final androidx.compose.foundation.layout.RowColumnMeasurePolicy rowMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return (androidx.compose.foundation.layout.RowColumnMeasurePolicy) Layout2.rowMeasurePolicy(arrangement, alignment,
                composer, changed);
    }
}
