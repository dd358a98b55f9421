package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class LabelledContent implements BinaryFunction {

    /**
     * mode is narrowed to byte, so larger values wrap. For example, 300 becomes 44.
     */
    public LabelledContent(String title, String subtitle, Modifier modifier, boolean enabled, long color, boolean selected, Action shape, int elevation, int mode) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.selected = selected;
        this.shape = shape;
        this.elevation = elevation;
        this.mode = (byte) mode;
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // elevation supplies the changed flags for the inner call, with bit 0 set as for a
        // restarted call.
        int changed = ResultUtil.updateChangedFlags(elevation | 1);
        AnimationMath.renderLabelledContent(title, subtitle, modifier, enabled, this.color, selected, shape, composer, changed, mode);
        return Unit.INSTANCE;
    }

    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final boolean enabled;
    public final long color;
    public final boolean selected;
    public final Action shape;
    public final int elevation;
    public final byte mode;
}
