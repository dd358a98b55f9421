/*
 * Builds the content of one lazy-list item. It looks up the swatch JSON at the given index and
 * renders it with SwatchViews.swatchItem, sharing the panel state and target, inside a replace
 * group. When the change flags show nothing to redo, it skips to the group end.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SwatchItemContent implements Function4 {
    public final ArrayList swatches;
    public final PalettePanelState state;
    public final Object target;

    public SwatchItemContent(ArrayList swatches, PalettePanelState state, Object target) {
        this.swatches = swatches;
        this.state = state;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int flags;
        int scopeBits;
        ItemScope items = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The bits under mask 6 describe the item scope. If they are unset, the composer is asked,
        // giving 4 for changed and 2 for unchanged.
        if ((changed & 6) == 0) {
            if (composer.changed(items)) {
                scopeBits = 4;
            } else {
                scopeBits = 2;
            }
            flags = changed | scopeBits;
        } else {
            flags = changed;
        }
        // The bits under mask 48 do the same for index, giving 32 for changed and 16 for
        // unchanged.
        if ((changed & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 146. For example, changed = 0 with
        // nothing changed gives flags 18, which is not 146, so the body runs.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            // The index must lie within the list; otherwise get throws.
            JSONObject swatch = (JSONObject) this.swatches.get(index);
            composer.startReplaceGroup(1453302128);
            SwatchViews.swatchItem(this.state, swatch, this.target, composer, 0);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
