/*
 * Turns key events into HDR intensity commands for the Transformer held in valueState. When
 * enabled is true and JsonBuilder.K returns 2 for the event, the key code chooses either a step
 * delta or an endpoint of range. The chosen value is sent as a JSON object with op "hdr_intensity"
 * and a "stops" field. transform returns true only when a command was sent.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.view.KeyEvent;

import java.util.List;
import kotlin.Pair;

public final class HdrIntensityKeyHandler implements Transformer {
    public final boolean enabled;
    public final FloatRange range;
    public final float step;
    public final MutableState valueState;

    public HdrIntensityKeyHandler(boolean enabled, FloatRange range, float step, MutableState valueState) {
        this.enabled = enabled;
        this.range = range;
        this.step = step;
        this.valueState = valueState;
    }

    @Override
    public final Object transform(Object o) {
        KeyEvent event = ((KeyInput) o).a;
        boolean enabled = this.enabled;
        boolean result = false;
        if (enabled && JsonBuilder.K(event) == 2) {
            long key = BuildersKt.h(event.getKeyCode());
            float delta;
            // The delta is -0.1 for io0.g or io0.f, 0.1 for io0.h or io0.e, -1 for io0.F, 1 for
            // io0.E, and 0 for any other key, each as decided by io0.a.
            if (!io0.a(key, io0.g) && !io0.a(key, io0.f)) {
                if (!io0.a(key, io0.h) && !io0.a(key, io0.e)) {
                    if (io0.a(key, io0.F)) {
                        delta = -1.0F;
                    } else if (io0.a(key, io0.E)) {
                        delta = 1.0F;
                    } else {
                        delta = 0.0F;
                    }
                } else {
                    delta = 0.1F;
                }
            } else {
                delta = -0.1F;
            }

            long key1 = BuildersKt.h(event.getKeyCode());
            long matchKey = io0.w;
            boolean matches = io0.a(key1, matchKey);
            FloatRange range = this.range;
            Number number;
            float floatValue;
            // io0.w selects range.start and io0.x selects range.endInclusive; any other key uses
            // step plus delta.
            if (matches) {
                number = range.start;
                floatValue = number.floatValue();
            } else if (!io0.a(key1, io0.x)) {
                floatValue = this.step + delta;
            } else {
                number = range.endInclusive;
                floatValue = number.floatValue();
            }

            // A zero delta means no step key was pressed; unless the key is io0.w or io0.x, false
            // is returned before anything is sent.
            if (delta == 0.0F) {
                io0[] keys = new io0[2];
                keys[0] = new io0(matchKey);
                long xKey = io0.x;
                keys[1] = new io0(xKey);
                List list = CollectionUtils.listOf(keys);
                long key2 = BuildersKt.h(event.getKeyCode());
                if (!list.contains(new io0(key2))) {
                    return result;
                }
            }

            Transformer value = (Transformer) this.valueState.getValue();
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("op", "hdr_intensity");
            Comparable comparable = StateFactory.i(floatValue, range);
            pairs[1] = new Pair("stops", comparable);
            value.transform(JsonBuilder.jsonOf(pairs));
            result = true;
        }
        return result;
    }
}
