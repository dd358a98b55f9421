/*
 * Runs one of several single-argument bodies chosen by kind. Kind 0 paints a rounded box into the
 * draw scope it is given, then traces a check mark and draws only the animated part of that path,
 * reusing the paths held in qn. Kinds 1 and 2 build a JSON object and pass it to
 * SettingsActions.submit. Kind 3 stores an accepted text value, syncs it to the host and may
 * notify a listener. Every other kind reacts to a focus change. The field names fit only kind 0,
 * and the general constructor fills the fields by argument position.
 */
package unnamed;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import android.graphics.PathMeasure;

import org.json.JSONObject;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Single-argument callbacks: kind 0 draws a check box with its animated check mark, the others update settings and editor state. */
public final class ProgressPainter implements Transformer {

    /**
     * 0 for the box painter; the general constructor accepts any value, and values other than 1 to
     * 3 reach the focus branch.
     */
    public final int kind;
    public final Object startColor;
    public final Object endColor;
    public final Object progressValue;
    public final Object centerColor;
    public final State progressState;
    public final Object trackState;
    public final Object strokeWidthState;
    /**
     * For kind 0, holds the qn whose members supply the paths and the PathMeasure wrapper, so the
     * same objects are reused on every draw instead of new paths being allocated.
     */
    public final Object paints;

    /**
     * checkFraction goes to progressState and crossCenter to trackState. The colors are read from
     * State objects on every draw.
     */
    public ProgressPainter(State boxColor, State borderColor, fd2 borderStroke, State checkColor, State checkFraction, State crossCenter, fd2 checkStroke, qn cache) {
        // Fixes kind 0; borderStroke goes into progressValue and checkStroke into
        // strokeWidthState.
        this.kind = 0;
        this.startColor = boxColor;
        this.endColor = borderColor;
        this.progressValue = borderStroke;
        this.centerColor = checkColor;
        this.progressState = checkFraction;
        this.trackState = crossCenter;
        this.strokeWidthState = checkStroke;
        this.paints = cache;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            Unit unit = uo2.a;
            switch (this.kind) {
                case 0: {
                    State boxColorState = (State) startColor;
                    State borderColorState = (State) endColor;
                    fd2 borderStroke = (fd2) progressValue;
                    State checkColorState = (State) centerColor;
                    State crossCenterState = (State) trackState;
                    fd2 checkStroke = (fd2) strokeWidthState;
                    qn cache = (qn) paints;
                    j90 scope = (j90) arg;
                    long boxColor = ((xp) boxColorState.getValue()).a;
                    long borderColor = ((xp) borderColorState.getValue()).a;
                    float radius = scope.A(2.0F);
                    float strokeWidth = borderStroke.d;
                    float halfStroke = strokeWidth / 2.0F;
                    // The high 32 bits of the packed long from scope.d() are read as a float, and
                    // the code uses this one value for both the width and the height of the box.
                    float size = Float.intBitsToFloat((int) (scope.d() >> 32));
                    int unspecifiedColor = xp.i;
                    // When box and border colors match, one filled shape covers the whole box;
                    // otherwise the fill is inset by the full stroke width and the border is
                    // stroked along the stroke's centre line.
                    boolean sameColor = ao2.equalsLong(boxColor, borderColor);
                    qg0 fill = qg0.d;
                    if (sameColor) {
                        // Fill and border share a color: one filled rounded box
                        j90.M(scope, boxColor, 0L,
                                (long) Float.floatToRawIntBits(size) << 32
                                | Float.floatToRawIntBits(size) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                                fill, 226);
                    } else {
                        // Worked case: with size 48, strokeWidth 4 and radius 6, the fill starts
                        // at (4,4) with size 40 and corner radius 2.
                        long innerOffset = (long) Float.floatToRawIntBits(strokeWidth) << 32
                                | Float.floatToRawIntBits(strokeWidth) & 0xffffffffL;
                        float innerSize = size - strokeWidth * 2.0F;
                        long innerSizePacked = (long) Float.floatToRawIntBits(innerSize) << 32
                                | Float.floatToRawIntBits(innerSize) & 0xffffffffL;
                        // Clamped to zero so that a stroke wider than the radius gives square
                        // inner corners instead of a negative radius.
                        float innerRadius = Math.max(0.0F, radius - strokeWidth);
                        j90.M(scope, boxColor, innerOffset, innerSizePacked,
                                (long) Float.floatToRawIntBits(innerRadius) << 32
                                | Float.floatToRawIntBits(innerRadius) & 0xffffffffL, fill, 224);
                        // Same packing with the operands swapped. In the worked case the border
                        // starts at (2,2) with size 44 and radius 4, so its stroke covers 0 to 4
                        // on each edge.
                        long halfStrokeBits = Float.floatToRawIntBits(halfStroke);
                        long borderOffset = Float.floatToRawIntBits(halfStroke) & 0xffffffffL | halfStrokeBits << 32;
                        float borderSize = size - strokeWidth;
                        long borderSizePacked = (long) Float.floatToRawIntBits(borderSize) << 32
                                | Float.floatToRawIntBits(borderSize) & 0xffffffffL;
                        float borderRadius = radius - halfStroke;
                        j90.M(scope, borderColor, borderOffset, borderSizePacked,
                                (long) Float.floatToRawIntBits(borderRadius) << 32
                                | Float.floatToRawIntBits(borderRadius) & 0xffffffffL,
                                borderStroke, 224);
                    }
                    long checkColor = ((xp) checkColorState.getValue()).a;
                    float checkFraction = ((Number) progressState.getValue()).floatValue();
                    float crossCenter = ((Number) crossCenterState.getValue()).floatValue();
                    // Reads the same width as size; every vertex coordinate is a fraction of it,
                    // and the end x values are fixed at 0.2 and 0.8.
                    float width = Float.intBitsToFloat((int) (scope.d() >> 32));
                    float middleX = pf.G(0.4F, 0.5F, crossCenter);
                    float middleY = pf.G(0.7F, 0.5F, crossCenter);
                    float startY = pf.G(0.5F, 0.5F, crossCenter);
                    float endY = pf.G(0.3F, 0.5F, crossCenter);
                    a7 checkPath = cache.a;
                    a7 pathToDraw = cache.c;
                    checkPath.l();
                    // path is the same cache.a object as checkPath.
                    a7 path = cache.a;
                    path.i(0.2F * width, startY * width);
                    path.h(middleX * width, middleY * width);
                    path.h(0.8F * width, width * endY);
                    c7 measure = cache.b;
                    PathMeasure androidMeasure = measure.a;
                    // forceClosed is false, so the measured length covers only the open
                    // two-segment mark, with no closing edge back to the start.
                    androidMeasure.setPath(path.a, false);
                    pathToDraw.l();
                    // Draw only the animated fraction of the check mark
                    measure.a(0.0F, androidMeasure.getLength() * checkFraction, pathToDraw);
                    j90.P(scope, pathToDraw, checkColor, checkStroke, 0, 52);
                    return unit;
                }
                case 1: {
                    JSONObject settings = (JSONObject) startColor;
                    MutableState settingsState = (MutableState) endColor;
                    CoroutineScope scope = (CoroutineScope) centerColor;
                    MutableState primaryState = (MutableState) progressState;
                    CanvasHost host = (CanvasHost) trackState;
                    MutableState secondaryState = (MutableState) progressValue;
                    MutableState tertiaryState = (MutableState) strokeWidthState;
                    MutableState extraState = (MutableState) paints;
                    JSONObject profile = (JSONObject) arg;
                    // The profile is appended to the profiles array of the object that of.Z
                    // returns, and that object becomes the settings state before the submit.
                    // getJSONArray throws JSONException when profiles is missing or is not an
                    // array, and sneakyThrow passes that exception on.
                    JSONObject updated = of.Z(settings);
                    updated.getJSONArray("profiles").put(profile);
                    settingsState.setValue(updated);
                    SettingsActions.submit(scope, primaryState, host, secondaryState, tertiaryState, extraState, "profile", profile);
                    return unit;
                }
                case 2: {
                    JSONObject base = (JSONObject) startColor;
                    JSONObject conversion = (JSONObject) endColor;
                    CoroutineScope scope = (CoroutineScope) centerColor;
                    MutableState primaryState = (MutableState) progressState;
                    CanvasHost host = (CanvasHost) trackState;
                    MutableState secondaryState = (MutableState) progressValue;
                    MutableState tertiaryState = (MutableState) strokeWidthState;
                    MutableState extraState = (MutableState) paints;
                    String intent = (String) arg;
                    // Rebuilding from toString gives new objects, so base and conversion stay
                    // unchanged; put replaces any existing intent, and conversion is replaced in
                    // the copy.
                    JSONObject encoding = new JSONObject(base.toString())
                            .put("conversion", new JSONObject(conversion.toString()).put("intent", intent));
                    SettingsActions.submit(scope, primaryState, host, secondaryState, tertiaryState, extraState, "encoding", encoding);
                    return unit;
                }
                case 3: {
                    CanvasHost host = (CanvasHost) startColor;
                    gj0 field = (gj0) endColor;
                    Function1 onChange = (Function1) centerColor;
                    State activeState = (MutableState) progressState;
                    ql1 modeState = (ql1) trackState;
                    MutableState valueState = (MutableState) progressValue;
                    MutableState changedState = (MutableState) strokeWidthState;
                    State flagState = (MutableState) paints;
                    ai2 value = (ai2) arg;
                    // Incoming values are ignored unless activeState is true and modeState.g() is
                    // not 2.
                    if ((Boolean) activeState.getValue() && modeState.g() != 2) {
                        // changedState is only ever set to true here, so once a value differs by
                        // yt0.x or carries a non-null c, every later accepted value also reaches
                        // onChange.
                        if (!yt0.x(value.a.f, ((ai2) valueState.getValue()).a.f) || value.c != null) {
                            changedState.setValue(Boolean.TRUE);
                        }
                        // valueState is written first, so textSync.update receives the value just
                        // stored together with the current flagState.
                        valueState.setValue(value);
                        host.textSync.update(field, (ai2) valueState.getValue(), (Boolean) flagState.getValue());
                        if ((Boolean) changedState.getValue()) {
                            onChange.invoke(value);
                        }
                    }
                    return unit;
                }
                default: {
                    ql1 firstIndex = (ql1) startColor;
                    ql1 secondIndex = (ql1) endColor;
                    MutableState firstState = (MutableState) centerColor;
                    MutableState secondState = (MutableState) progressState;
                    MutableState thirdState = (MutableState) trackState;
                    MutableState fourthState = (MutableState) progressValue;
                    MutableState fifthState = (MutableState) strokeWidthState;
                    MutableState sixthState = (MutableState) paints;
                    kj0 focus = (kj0) arg;
                    // Only the false branch touches the six states, and secondIndex is left alone
                    // in that branch.
                    if (focus.b()) {
                        firstIndex.h(0);
                        secondIndex.h(0);
                    } else {
                        if (firstIndex.g() == 0) {
                            firstIndex.h(-1);
                        }
                        FocusStates.clear(firstState, secondState, thirdState, fourthState, fifthState, sixthState);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Serves kinds 1 and up. Arguments map by position, except that fifth goes to trackState and
     * sixth goes to progressValue, and each branch casts its fields on that basis.
     */
    public ProgressPainter(Object first, Object second, Object third, MutableState fourth, Object fifth, MutableState sixth, MutableState seventh, MutableState eighth, int kind) {
        this.kind = kind;
        this.startColor = first;
        this.endColor = second;
        this.centerColor = third;
        this.progressState = fourth;
        this.trackState = fifth;
        this.progressValue = sixth;
        this.strokeWidthState = seventh;
        this.paints = eighth;
    }

    /* Rethrows checked exceptions (e.g. JSONException) without declaring them. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
