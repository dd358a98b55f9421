/*
 * Restart lambda that calls ComposeUtilsKt.showDropdownAction again with the stored action and the
 * given composer; both kinds do the same thing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The restart of ComposeUtilsKt.showDropdownAction (the activity's drawn reporter): kind 0 after its
 * early end, kind 1 after its normal end.
 */
public final class ComposeAction implements BinaryFunction {
    public final int kind;
    public final Action action;

    public ComposeAction(int argCount, int kind, Action action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) a;
                ((Integer)b).getClass();
                ComposeUtilsKt.showDropdownAction(this.action, composer, ResultUtils.changedFlags(1));
                return uo2.a;
            default:
                Composer composer2 = (Composer) a;
                ((Integer)b).getClass();
                ComposeUtilsKt.showDropdownAction(this.action, composer2, ResultUtils.changedFlags(1));
                return uo2.a;
        }
    }
}
