package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The menu of a titled choice button (ChoiceSectionContent mode 3, kind 0), in the menu's column: one item
 * per option (a value and its label, the value shown when the label is null); a pick closes the menu and
 * hands the option's value to onPick.
 */
public final class ColorChoiceMenu implements TernaryFunction {
    public final ArrayList options;
    public final Transformer onPick;
    public final MutableState expanded;
    public final byte kind;

    public ColorChoiceMenu(ArrayList options, Transformer onPick, MutableState expanded, byte kind) {
        this.options = options;
        this.onPick = onPick;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int n = (Integer) flags;
        if (!composer.shouldExecute((n & 0x11) != 0x10, n & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        for (Object item : options) {
            Pair option = (Pair) item;
            String label = option.getSecond() != null ? (String) option.getSecond() : (String) option.getFirst();
            r6.b(new MenuLabel(label), (Function0) () -> pick(option.getFirst()), null, null, null, true, null, null, composer, 0, 476);
        }
        return Unit.INSTANCE;
    }

    private Object pick(Object value) {
        expanded.setValue(Boolean.FALSE);
        onPick.invoke(value);
        return Unit.INSTANCE;
    }
}
