/*
 * Holds a dialog's JSON configuration, a PanelDragController, a dimension, a modifier and two
 * ints, and on each invocation passes them with the composer to ResultModifier.dialogContent,
 * returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class DialogContentRenderer implements BinaryFunction {
    public final JSONObject jsonConfig;
    public final PanelDragController titleStyle;
    public final float dimension;
    public final Modifier shape;
    public final int startIndex;
    /**
     * count reaches dialogContent unchanged as its last argument, while startIndex is first
     * altered as shown in invoke.
     */
    public final int count;

    public DialogContentRenderer(JSONObject jsonConfig, PanelDragController titleStyle, float dimension, Modifier shape, int startIndex, int count) {
        this.jsonConfig = jsonConfig;
        this.titleStyle = titleStyle;
        this.dimension = dimension;
        this.shape = shape;
        this.startIndex = startIndex;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit of startIndex is forced on before the flags are updated. The composer's own
        // changed argument is only type-checked and never used.
        int flags = ResultUtils.updateFlags(this.startIndex | 1);
        // The argument order is the four stored values, then the composer, the updated flags and
        // count.
        ResultModifier.dialogContent(this.jsonConfig, this.titleStyle, this.dimension, this.shape, composer, flags, this.count);
        return Unit.INSTANCE;
    }
}
