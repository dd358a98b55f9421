/*
 * Holds the arguments of one of three composable render calls and replays the chosen one when
 * invoked with a composer. The kind byte picks the target (0 renderCalibrationLayer, 1
 * renderScope, any other value renderSection), and the shared fields are cast to that target's
 * parameter types.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;

/**
 * Instances are meant for recomposition replay: apply2 takes the composer and an Integer and
 * always returns UnitValue.INSTANCE.
 */
public final class DeferredCall2 implements Callback2 {
    public final byte kind;
    /**
     * These fields change type with kind; for example name is a ButtonStyle for kind 0 and a
     * String otherwise.
     */
    public final Object first, name, label, extra;
    public final boolean expanded, selected;
    /**
     * Changed flags of the captured call, adjusted before each replay.
     */
    public final int flags;

    public DeferredCall2(Object first, boolean expanded, boolean selected, Object name, Object label, Object extra, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.expanded = expanded;
        this.selected = selected;
        this.name = name;
        this.label = label;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object apply2(Object arg1, Object arg2) {
        Object first = this.first;
        Object unit = UnitValue.INSTANCE;
        int flags = this.flags;
        Object extra = this.extra;
        Object label = this.label;
        Object name = this.name;
        byte kind = this.kind;
        // Branches are checked from the highest case down, so any kind other than 0 or 1 takes the
        // renderSection path.
        if (kind != 0) {
            if (kind != 1) {
                JSONObject document = (JSONObject) first;
                String name2 = (String) name;
                JSONObject label2 = (JSONObject) label;
                Callback1 callback = (Callback1) extra;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Sets bit 0 of the stored flags before updateChangedFlags adjusts them; the
                // Integer argument is only checked for null.
                int changedFlags = ResultUtil.updateChangedFlags(flags | 1);
                Composables.renderSection(document, expanded, name2, selected, label2, callback, composer, changedFlags);
            } else {
                CanvasHost host = (CanvasHost) first;
                String first2 = (String) name;
                String label3 = (String) label;
                String scope = (String) extra;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int changedFlags = ResultUtil.updateChangedFlags(flags | 1);
                ScopeProvider.renderScope(host, first2, label3, scope, expanded, selected, composer, changedFlags);
            }
        } else {
            // In this branch label holds the style holder and extra the color spec, the reverse of
            // their order in the call below.
            Modifier modifier = (Modifier) first;
            ButtonStyle style = (ButtonStyle) name;
            ColorSpec colorSpec = (ColorSpec) extra;
            ButtonStyleHolder holder = (ButtonStyleHolder) label;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).getClass();
            int changedFlags = ResultUtil.updateChangedFlags(flags | 1);
            CanvasBridge.renderCalibrationLayer(modifier, expanded, selected, style, holder, colorSpec, composer, changedFlags);
        }
        return unit;
    }
}
