package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A composable content lambda, by kind. Kind 3 is the body of EditorUtils.ProofPanel's titled selector:
 * the value-label items, the title, the current value, the choice callback, the menu's open state and
 * whether it is enabled; it shows ChoiceSelector.choiceSelector.
 */
public final class ChipItem implements Function2 {
    public final byte kind;
    public final Object items;
    public final Object title;
    public final Object current;
    public final Object onSelect;
    public final Object expanded;
    public final boolean enabled;

    public ChipItem(byte kind, Object items, Object title, Object current, Object onSelect, Object expanded, boolean enabled) {
        this.kind = kind;
        this.items = items;
        this.title = title;
        this.current = current;
        this.onSelect = onSelect;
        this.expanded = expanded;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        if (this.kind != 3) {
            throw new IllegalStateException("ChipItem kind " + this.kind + " is built by nothing");
        }
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ChoiceSelector.choiceSelector((List) this.items, (String) this.current, (Function1) this.onSelect, (MutableState) this.expanded,
                    this.enabled, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
