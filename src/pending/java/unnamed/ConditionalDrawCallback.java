/*
 * Compose restart callback. On either branch of variant, invoke re-invokes
 * EmptyLists.renderConditional with its captured strings, booleans, actions and callbacks, the
 * passed composer, and recomputed changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConditionalDrawCallback implements Function2 {
    public final byte variant;
    public final String customKey;
    public final String description;
    public final Function2 content;
    public final Transformer secondCallback;
    public final boolean editMode;
    public final int changed;
    public final short changedHigh;
    public final short defaults;
    public final String mainId;
    public final String secondaryId;
    public final boolean hidden;
    public final boolean localVisible;
    public final boolean selected;
    public final Action0 firstAction;
    public final Transformer firstCallback;
    public final Action0 secondAction;

    /**
     * Parameters come in a different order from renderConditional's, with variant last, so callers
     * must follow this signature, not the render call's.
     */
    public ConditionalDrawCallback(String customKey, String description, Function2 content, Transformer secondCallback, boolean editMode, int changed, int changedHigh, int defaults, String mainId, String secondaryId, boolean hidden,
            boolean localVisible, boolean selected, Action0 firstAction, Transformer firstCallback, Action0 secondAction, byte variant) {
        this.variant = variant;
        this.customKey = customKey;
        this.description = description;
        this.content = content;
        this.secondCallback = secondCallback;
        this.editMode = editMode;
        this.changed = changed;
        // changedHigh and defaults are narrowed to short, which keeps their low 16 bits; for
        // example, 0x20004 is stored as 4.
        this.changedHigh = (short) changedHigh;
        this.defaults = (short) defaults;
        this.mainId = mainId;
        this.secondaryId = secondaryId;
        this.hidden = hidden;
        this.localVisible = localVisible;
        this.selected = selected;
        this.firstAction = firstAction;
        this.firstCallback = firstCallback;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        if (this.variant != 0) {
            ((Integer) obj2).getClass();
            // Only changed gets its low bit set before ResultUtil.updateChangedFlags; changedHigh
            // is converted as stored.
            int i = ResultUtil.updateChangedFlags(this.changed | 1);
            int j = ResultUtil.updateChangedFlags(this.changedHigh);
            // In this call, the ids, visibility booleans and the three actions and callbacks come
            // before content, secondCallback and editMode, followed by the composer, both flag
            // words and defaults.
            EmptyLists.renderConditional(customKey, description, mainId, secondaryId, hidden, localVisible, selected, firstAction, firstCallback, secondAction, content, secondCallback, editMode, composer, i, j, defaults);
        } else {
            ((Integer) obj2).getClass();
            int i = ResultUtil.updateChangedFlags(this.changed | 1);
            int j = ResultUtil.updateChangedFlags(this.changedHigh);
            EmptyLists.renderConditional(customKey, description, mainId, secondaryId, hidden, localVisible, selected, firstAction, firstCallback, secondAction, content, secondCallback, editMode, composer, i, j, defaults);
        }
        return unit;
    }
}
