package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SwitchContent implements BinaryFunction {

    /**
     * style is narrowed to byte, so 258 becomes 2.
     */
    public SwitchContent(String label, boolean checked, int count, int style) {
        this.label = label;
        this.checked = checked;
        this.count = count;
        this.style = (byte) style;
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // count supplies the changed flags, with bit 0 set as for a restarted call.
        int changed = ResultUtil.updateChangedFlags(count | 1);
        PanelComposables.renderDragHandle(label, checked, composer, changed, style);
        return Unit.INSTANCE;
    }

    public final String label;
    public final boolean checked;
    public final int count;
    public final byte style;
}
