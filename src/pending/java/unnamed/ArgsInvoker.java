/*
 * Calls UiHelpers.errorPanel again with the stored arguments whenever it is applied, passing along
 * the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import kotlin.Unit;

/**
 * Holds the arguments of one UiHelpers.errorPanel call. The defaults int is narrowed to a byte,
 * which keeps its eight parameter bits.
 */
public final class ArgsInvoker implements BinaryFunction {
    public final String name;
    public final String $errorName;
    public final List $errorValues;
    public final int $pTag;
    public final boolean $status;
    public final List $lines;
    public final TabSet $tabs;
    public final Transformer $onAction;
    public final int $$changed;
    public final byte $$default;

    public ArgsInvoker(String name, String errorName, List errorValues, int pTag, boolean status, List lines, TabSet tabs, Transformer onAction, int changed, int defaults) {
        this.name = name;
        this.$errorName = errorName;
        this.$errorValues = errorValues;
        this.$pTag = pTag;
        this.$status = status;
        this.$lines = lines;
        this.$tabs = tabs;
        this.$onAction = onAction;
        this.$$changed = changed;
        this.$$default = (byte) defaults;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0x1 is set in the stored changed flags before ChangedFlags.update transforms them.
        int flags = ChangedFlags.update(this.$$changed | 1);
        UiHelpers.errorPanel(this.name, this.$errorName, this.$errorValues, this.$pTag, this.$status, this.$lines, this.$tabs, this.$onAction, composer, flags, this.$$default);
        return Unit.INSTANCE;
    }
}
