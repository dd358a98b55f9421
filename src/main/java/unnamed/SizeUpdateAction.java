/*
 * Reacts to a newly measured packed size by storing an entry for one slot of a snapshot list, then
 * reruns drawer placement with the whole captured set of state. The packed long holds a width in
 * its high 32 bits and a height in its low 32 bits. Only the height is divided by density and
 * shifted by offset; the width is kept as a raw int. Every constructor argument is passed
 * unchanged to updateDrawerPlacement along with the updated list. The fields are therefore the
 * references and values captured when the action was built.
 */
package unnamed;

import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.FloatState;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

public final class SizeUpdateAction implements Transformer {
    /**
     * The list whose slot at index receives each measured size; placement also reads it
     * afterwards.
     */
    public final SnapshotStateList state;
    public final int index;
    /**
     * Supplies the density that divides the height and is passed on to placement.
     */
    public final CanvasState density;
    /**
     * Added to the height after density scaling.
     */
    public final float offset;
    public final JSONObject props;
    public final MutableState titleState;
    public final Action icon;
    public final boolean selected;
    public final String label;
    public final String subtitle;
    public final boolean enabled;
    public final boolean checked;
    public final String[] tags;
    public final JSONObject extras;
    public final ArrayList children;
    public final JSONObject meta;
    public final JSONObject style;
    public final Job[] fonts;
    public final String[] keys;
    public final CoroutineScope tint;
    public final MutableState leftValue;
    public final MutableState rightValue;
    public final MutableState topValue;
    public final NumberState scrollX;
    public final MutableState bottomValue;
    public final MutableState startLimit;
    public final MutableState endLimit;
    public final NumberState scrollY;
    public final MutableState hintValue;
    public final GlassOverlay modifier;
    public final String id;
    public final JSONObject json;

    public SizeUpdateAction(SnapshotStateList state, int index, CanvasState density, float offset, JSONObject props, MutableState titleState, Action icon, boolean selected, String label, String subtitle, boolean enabled, boolean checked, String[] tags, JSONObject extras, ArrayList children, JSONObject meta, JSONObject style, Job[] fonts, String[] keys, CoroutineScope tint, MutableState leftValue, MutableState rightValue, MutableState topValue, NumberState scrollX, MutableState bottomValue, MutableState startLimit, MutableState endLimit, NumberState scrollY, MutableState hintValue, GlassOverlay modifier, String id, JSONObject json) {

        this.state = state;
        this.index = index;
        this.density = density;
        this.offset = offset;
        this.props = props;
        this.titleState = titleState;
        this.icon = icon;
        this.selected = selected;
        this.label = label;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.checked = checked;
        this.tags = tags;
        this.extras = extras;
        this.children = children;
        this.meta = meta;
        this.style = style;
        this.fonts = fonts;
        this.keys = keys;
        this.tint = tint;
        this.leftValue = leftValue;
        this.rightValue = rightValue;
        this.topValue = topValue;
        this.scrollX = scrollX;
        this.bottomValue = bottomValue;
        this.startLimit = startLimit;
        this.endLimit = endLimit;
        this.scrollY = scrollY;
        this.hintValue = hintValue;
        this.modifier = modifier;
        this.id = id;
        this.json = json;
    }

    @Override
    public final Object transform(Object obj) {
        PackedSize size = (PackedSize) obj;
        // The high half becomes the width, as an Integer, without density scaling.
        Integer width = (int) (size.packed >> 32);
        // The low half is read as a signed int and then widened to float.
        float height = (int) (size.packed & 0xffffffffL);
        CanvasState density = this.density;
        // For example, a height of 300 at density 3 with an offset of 8 gives 108.
        Float scaledHeight = height / density.density + offset;
        JsonPair entry = new JsonPair(width, scaledHeight);
        SnapshotStateList state = this.state;
        // The slot at index is replaced rather than appended, so index must already exist in the
        // list, or set throws.
        state.set(this.index, entry);
        // Placement runs after the list write, so the list it receives already holds the new
        // entry.
        CanvasComposeUtils.updateDrawerPlacement(tint, density, modifier, icon, scrollX, scrollY, titleState, leftValue, rightValue, topValue, bottomValue, startLimit, endLimit, hintValue, state, label, subtitle, id, children, props, extras, meta, style, json, selected, enabled, checked, fonts, tags, keys);
        return Unit.INSTANCE;
    }
}
