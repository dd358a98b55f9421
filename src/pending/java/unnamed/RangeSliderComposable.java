/*
 * Composes a two-handle range control. It maps the values in valuesState onto positions along the
 * extent from iy.h(scope.b) and hands a remembered ViewportPainter built from those positions to
 * DrawingUriHelper.a. It then lays out a handle for each of the first two entries. Each handle
 * gets an identifier built from idPrefix and its config id, plus a SwitchingTask, an IndexMapper
 * and a ColorSliderFormatter. Each of these objects sits in the composer's remembered slots and is
 * rebuilt only when the keys it tests change. The painter and the handles share the positions list
 * computed in the same call.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class RangeSliderComposable implements ContentFunction {
    public final ThemeColors track;
    public final float handleSize;
    public final String idPrefix;
    public final ArrayList handleConfigs;
    public final List handleIcons;
    public final CanvasHost modifier;
    public final Object key;
    public final MutableState colorState;
    public final JSONObject json;
    public final String label;
    public final MutableState valuesState;
    public final Pair rangeSpec;
    public final ParcelableIntState scaleState;
    public final MutableState focusState;

    public RangeSliderComposable(ThemeColors track, float handleSize, String idPrefix, ArrayList handleConfigs, List handleIcons, CanvasHost modifier, Object key, MutableState colorState, JSONObject json, String label, MutableState valuesState, Pair rangeSpec, ParcelableIntState scaleState, MutableState focusState) {
        this.track = track;
        this.handleSize = handleSize;
        this.idPrefix = idPrefix;
        this.handleConfigs = handleConfigs;
        this.handleIcons = handleIcons;
        this.modifier = modifier;
        this.key = key;
        this.colorState = colorState;
        this.json = json;
        this.label = label;
        this.valuesState = valuesState;
        this.rangeSpec = rangeSpec;
        this.scaleState = scaleState;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            Pair rangeSpec = this.rangeSpec;
            Object min = rangeSpec.getFirst();
            zg scope = (zg) obj;
            Composer composer = (Composer) obj2;
            int changed = ((Integer) obj3).intValue();
            scope.getClass();
            // When the scope's two flag bits (mask 6) are still unset, the composer is asked about
            // the scope and adds 4 (changed) or 2 (same).
            if ((changed & 6) == 0) {
                changed |= composer.changed(scope) ? 4 : 2;
            }
            // The body is skipped only when the masked flags equal 18, that is, the scope reported
            // as same, bit 16 set and bit 0 clear; any other combination runs the body.
            if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                composer.skipToGroupEnd();
            } else {
                float trackHeight = iy.h(scope.b);
                MutableState valuesState = this.valuesState;
                Iterable values = (List) valuesState.getValue();
                ArrayList positions = new ArrayList(sp.G0(values));
                Iterator iterator = values.iterator();
                float handleSize;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    handleSize = this.handleSize;
                    if (!hasNext) {
                        break;
                    }
                    // Each value is normalised against rangeSpec (first as min, second as max) and
                    // passed through Clamp.j with bounds 0 and 1. The result is scaled over the
                    // extent minus 16 handle units, then offset by 8 units. With extent 200,
                    // handleSize 1, range 0..100 and value 25, this gives (200 - 16) * 0.25 + 8 =
                    // 54.
                    positions.add(Float.valueOf((trackHeight - (16.0f * handleSize)) * Clamp.j((((Number) iterator.next()).floatValue() - ((Number) min).floatValue()) / (((Number) rangeSpec.getSecond()).floatValue() - ((Number) min).floatValue()), 0.0f, 1.0f) + (8.0f * handleSize)));
                }
                rg0 sizing = SizeModifiers.c;
                ThemeColors track = this.track;
                // positions is a new list on each run, and changedInstance compares by reference,
                // so the painter is rebuilt whenever this body executes.
                boolean changed1 = composer.changedInstance(track) | composer.changed(handleSize) | composer.changedInstance(positions);
                Object effect = composer.rememberedValue();
                ParcelableIntState scaleState = this.scaleState;
                Object empty = Composer.Companion.getEmpty();
                if (changed1 || effect == empty) {
                    effect = new ViewportPainter(track, handleSize, positions, scaleState);
                    composer.updateRememberedValue(effect);
                }
                DrawingUriHelper.a(sizing, (Function1) effect, composer, 6);
                int i = 0;
                // Only indexes 0 and 1 are laid out. positions, handleConfigs and handleIcons must
                // each hold at least two entries, or get throws IndexOutOfBoundsException.
                while (i < 2) {
                    CanvasHost modifier = this.modifier;
                    // Converts the position back to handle units and removes the 8-unit margin
                    // added above, so position 54 with handleSize 1 gives an offset of 46.
                    Modifier handleModifier = SizeModifiers.q(dz2.S((((Number) positions.get(i)).floatValue() / handleSize) - 8.0f, 0.0f, 2), 16.0f).d(SizeModifiers.b);
                    ArrayList handleConfigs = this.handleConfigs;
                    String id = ((JSONObject) handleConfigs.get(i)).getString("id");
                    // The identifier joins idPrefix, "-range-handle-" and the config's id, so
                    // prefix "hue" with id "start" gives "hue-range-handle-start". getString
                    // throws JSONException if a config lacks "id".
                    Modifier handleBase = Theme.v(CoroutineScopeFactory.i0(handleModifier, idPrefix + "-range-handle-" + id), (Releaser) this.handleIcons.get(i));
                    boolean e2 = composer.changed(i);
                    boolean changed2 = e2 | composer.changedInstance(modifier);
                    Object key = this.key;
                    boolean changed3 = changed2 | composer.changedInstance(key);
                    Object effect2 = composer.rememberedValue();
                    ParcelableIntState scaleState1;
                    // Each remembered callback follows the same pattern: the slot's value is
                    // reused unless one of the keys it tests changed or the slot is still empty.
                    if (changed3 || effect2 == empty) {
                        effect2 = new SwitchingTask(i, modifier, key, scaleState1 = scaleState, 7);
                        composer.updateRememberedValue(effect2);
                    } else {
                        scaleState1 = scaleState;
                    }
                    Modifier clickable = Strings.L(handleBase, (Function1) effect2);
                    MutableState colorState = this.colorState;
                    boolean changed4 = composer.changed(colorState) | composer.changed(i);
                    JSONObject json = this.json;
                    boolean changed5 = changed4 | composer.changedInstance(json) | composer.changedInstance(modifier);
                    Object effect3 = composer.rememberedValue();
                    MutableState focusState = this.focusState;
                    Object effect4;
                    if (changed5 || effect3 == empty) {
                        effect4 = new IndexMapper(i, json, modifier, valuesState, focusState, colorState);
                        composer.updateRememberedValue(effect4);
                    } else {
                        effect4 = effect3;
                    }
                    Modifier styled = Theme2.g0(clickable, (Function1) effect4);
                    boolean changed6 = composer.changedInstance(handleConfigs) | composer.changed(i);
                    String label = this.label;
                    boolean changed7 = changed6 | composer.changed(label) | composer.changedInstance(json) | composer.changedInstance(modifier) | composer.changed(colorState);
                    Object effect5 = composer.rememberedValue();
                    if (changed7 || effect5 == empty) {
                        ColorSliderFormatter formatter = new ColorSliderFormatter(handleConfigs, i, label, json, modifier, valuesState, focusState, colorState);
                        composer.updateRememberedValue(formatter);
                        effect5 = formatter;
                    }
                    ContentAlphaMedium.a(dz2.I(ButtonShape.b(styled, false, (Function1) effect5), false, 3), composer, 0);
                    i++;
                    // scaleState is reassigned to the same object here, so every handle sees the
                    // one ParcelableIntState.
                    scaleState = scaleState1;
                }
            }
            return uo2.a;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included. The unchecked generic cast lets it
     * leave invoke without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
