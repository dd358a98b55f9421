/*
 * Changes a cursor's selection toward one target value. In mode 0 it finds the first entry whose
 * data "value" equals the target and selects it. In any other mode it toggles the selected value.
 */
package unnamed;

import java.util.Iterator;
import kotlin.Unit;

public final class ItemSelectionAction implements Action {
    public final int mode;

    public final Cursor2 selection;
    public final int targetValue;

    public ItemSelectionAction(Cursor2 cursor, int targetValue, int mode) {
        this.mode = mode;
        this.selection = cursor;
        this.targetValue = targetValue;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Iterator itemSourceIter = ((Iterable) this.selection.entries.values()).iterator();
                TokenSource match = null;
                while (itemSourceIter.hasNext()) {
                    TokenSource source = (TokenSource) itemSourceIter.next();
                    // A missing "value" reads as -1, so a target of -1 matches the first entry
                    // that has no value.
                    if ((source.data.optInt("value", -1) == this.targetValue)) {
                        match = source;
                        break;
                    }
                }
                // If no entry matches, the selection is left untouched.
                if (match != null) {
                    this.selection.select(this.targetValue, match, null);
                }
                return Unit.INSTANCE;
            default:
                Integer n = (Integer) this.selection.selectedState.getValue();
                // Selecting the already selected value clears the selection
                Integer newValue = n == null || n.intValue() != this.targetValue ? Integer.valueOf(this.targetValue) : null;
                this.selection.setSelected(newValue);
                return Unit.INSTANCE;
        }
    }
}
