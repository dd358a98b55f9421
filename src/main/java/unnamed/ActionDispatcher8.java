/*
 * Handles one of five Compose callback behaviours, picked by the kind byte fixed at construction;
 * each branch casts the five generic slots to the types it needs and processes a single input.
 * Kinds 5 and 7 handle key events, kind 8 a TextFieldValue, kind 10 a BufferPayload and kind 11 a
 * FocusState. Many slots are MutableState holders or callbacks, so branches act by writing shared
 * Compose state or invoking those callbacks. Key branches return a Boolean that says whether the
 * event was consumed, the others return rb2.a, and any other kind throws.
 */
package unnamed;

import androidx.compose.ui.focus.FocusState;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.MutableFloatState;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;

public final class ActionDispatcher8 implements Transformer {
    /**
     * Selects the branch in invoke; the meaning and type of each value slot depend on it.
     */
    public final byte kind;
    public final Object valueOne;
    public final Object valueTwo;
    public final Object valueThree;
    public final Object valueFour;
    public final Object valueFive;

    /**
     * The kind comes last, after the five slots, and the slots are stored in order but read by
     * each branch under its own casts.
     */
    public ActionDispatcher8(Object valueOne, Object valueTwo, Object valueThree, Object valueFour, Object valueFive, byte kind) {
        this.kind = kind;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            switch (kind) {
                case 5: {
                    Function1 callback = (Function1) this.valueOne;
                    // The slots are not read in constructor order: the first reset state comes
                    // from valueFive.
                    MutableState stateOne = (MutableState) this.valueFive;
                    MutableState stateTwo = (MutableState) this.valueTwo;
                    MutableState stateThree = (MutableState) this.valueThree;
                    MutableState stateFour = (MutableState) this.valueFour;
                    KeyEvent event = (KeyEvent) input;
                    // getClass() acts as a null check: a null input throws NullPointerException
                    // here, and the catch rethrows it unchanged.
                    event.getClass();
                    // A non-null callback takes over completely, so the escape handling below only
                    // runs when no callback was supplied.
                    if (callback != null) {
                        return ((Boolean) callback.invoke(event)).booleanValue();
                    }
                    // 111 is the escape key
                    if (event.getKeyCode() == 111) {
                        // The reset runs only on ACTION_DOWN (0), but TRUE is returned for every
                        // escape action, so the matching key-up is consumed too.
                        if (event.getAction() == 0) {
                            StateResetter.f(stateOne, stateTwo, stateThree, stateFour);
                        }
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                }
                case 7: {
                    JSONObject entry = (JSONObject) this.valueOne;
                    CanvasHost drawView = (CanvasHost) this.valueTwo;
                    ScopeData actionData = (ScopeData) this.valueThree;
                    JSONObject cfg = (JSONObject) this.valueFour;
                    CacheEntry cacheInfo = (CacheEntry) this.valueFive;
                    KeyEvent event = (KeyEvent) input;
                    event.getClass();
                    // Only the first ACTION_DOWN of a press counts, so holding the key down fires
                    // the action once rather than on each auto-repeat.
                    boolean isTapStart = event.getAction() == 0 && event.getRepeatCount() == 0;
                    String kindStrVal = null;
                    // With no entry, kindStr stays null, so no comparison with "paper" or
                    // "paper_color" below can match.
                    if (entry != null) {
                        kindStrVal = entry.getString("kind");
                    }
                    String kindStr = kindStrVal;
                    // When x0.b reports the event as handled, the dispatcher returns FALSE at
                    // once, before any enter or escape handling.
                    if (drawView.x0.b(event)) {
                        return Boolean.FALSE;
                    }
                    int code = event.getKeyCode();
                    // 66 and 160 are the enter keys, 111 is escape
                    if (code != 160 && code != 66) {
                        if (code == 111) {
                            // The entries of actionData.c are checked in map order; the first one
                            // whose area state reads true leaves escape unconsumed.
                            Collection callbacks = ((LinkedHashMap)actionData.c).values();
                            callbacks.getClass();
                            if (!((Collection)callbacks).isEmpty()) {
                                for (Mutex callbackEntry : ((Iterable<Mutex>)callbacks)) {
                                    if (callbackEntry != null) {
                                        Checks.a(callbackEntry.kind, 26);
                                    }
                                    if ((Boolean) ((BooleanStateAction)callbackEntry.area).a()) {
                                        return Boolean.FALSE;
                                    }
                                }
                            }
                            if (Objects2.v(kindStr, "paper_color") && drawView.v0) {
                                return Boolean.FALSE;
                            }
                            // Like enter below, escape is consumed on every action but only sends
                            // "back" on the initial press.
                            if (isTapStart) {
                                actionData.e("back");
                            }
                            return Boolean.TRUE;
                        }
                        return Boolean.FALSE;
                    }
                    // Enter is passed on unconsumed while v0 is set, for "paper_color" entries,
                    // and for "paper" entries while actionData.d is true.
                    if (drawView.v0 || Objects2.v(kindStr, "paper_color") || (Objects2.v(kindStr, "paper") && actionData.d)) {
                        return Boolean.FALSE;
                    }
                    if (isTapStart) {
                        ComposerInvoker.l(entry, cfg, actionData, cacheInfo);
                    }
                    return Boolean.TRUE;
                }
                case 8: {
                    Function1 action = (Function1) this.valueOne;
                    MutableState active = (MutableState) this.valueFive;
                    GestureStateHolder gestureState = (GestureStateHolder) this.valueTwo;
                    MutableState currentValue = (MutableState) this.valueThree;
                    MutableState changeFlag = (MutableState) this.valueFour;
                    TextFieldValue newValue = (TextFieldValue) input;
                    newValue.getClass();
                    // Input is dropped entirely, with currentValue left unchanged, while active is
                    // false or gestureState.g() returns 2.
                    if (((Boolean) active.getValue()).booleanValue() && gestureState.g() != 2) {
                        // A change is recorded when the text differs from the current value or
                        // newValue.c is set, so a selection-only edit with c null does not set the
                        // flag by itself.
                        if (!Objects2.v(newValue.a.f, ((TextFieldValue)currentValue.getValue()).a.f) || newValue.c != null) {
                            changeFlag.setValue(Boolean.TRUE);
                        }
                        currentValue.setValue(newValue);
                        // changeFlag is never cleared here, so after the first real change every
                        // later accepted value is forwarded to action, even when the text is the
                        // same.
                        if (((Boolean)changeFlag.getValue()).booleanValue()) {
                            action.invoke(newValue);
                        }
                    }
                    return rb2.a;
                }
                case 10: {
                    Function0 sizeLambda = (Function0) this.valueOne;
                    CanvasHost baseView = (CanvasHost) this.valueTwo;
                    Shape shapeData = (Shape) this.valueThree;
                    androidx.compose.ui.unit.Density screenDensity = (androidx.compose.ui.unit.Density) this.valueFour;
                    MutableState procedure = (MutableState) this.valueFive;
                    BufferPayload touchEvent = (BufferPayload) input;
                    touchEvent.getClass();
                    Float zeroFloat = 0.0F;
                    // Offsets from DistanceUtil are packed longs, with x as raw float bits in the
                    // high 32 bits and y in the low 32, which the unpacking below reverses.
                    long bottomRight = DistanceUtil.g(touchEvent.N(0L), ((DistanceUtil)sizeLambda.invoke()).a);
                    bottomRight = DistanceUtil.f(bottomRight, baseView.originOffset);
                    long bottomPos = BaseEntry.I0(touchEvent.L());
                    CornerBasedShape asRoundedCorner = shapeData instanceof CornerBasedShape ? (CornerBasedShape) shapeData : null;
                    List<Float> cornerValues;
                    // Corners are taken in the order topStart, topEnd, bottomEnd, bottomStart,
                    // each converted with the packed size and the density; any shape that is not
                    // corner-based gives four zeros.
                    if (asRoundedCorner != null) {
                        List<CornerSize> tempCorners = xd.I(new CornerSize[]{asRoundedCorner.getTopStart(), asRoundedCorner.getTopEnd(), asRoundedCorner.getBottomEnd(), asRoundedCorner.getBottomStart()});
                        List<Float> mappedVals = new ArrayList<>(an.X(tempCorners));
                        cornerValues = mappedVals;
                        Iterator iter = tempCorners.iterator();
                        while (iter.hasNext()) {
                            CornerSize size = (CornerSize) iter.next();
                            mappedVals.add(Float.valueOf(CornerSizes.toPx(size, bottomPos, screenDensity)));
                        }
                    } else {
                        cornerValues = xd.I(new Float[]{zeroFloat, zeroFloat, zeroFloat, zeroFloat});
                    }
                    float startX = Float.intBitsToFloat((int)(bottomRight >> 32));
                    float startY = Float.intBitsToFloat((int)(bottomRight & 0xFFFFFFFFL));
                    float boxX = Float.intBitsToFloat((int)(bottomPos >> 32));
                    float boxY = Float.intBitsToFloat((int)(bottomPos & 0xFFFFFFFFL));
                    // Position and size first, then the corner values.
                    float[] vectorArray = Arrays.copyOf(new float[]{startX, startY, boxX, boxY}, cornerValues.size() + 4);
                    int index = 4;
                    Iterator vecIter = cornerValues.iterator();
                    while (vecIter.hasNext()) {
                        Number floatVal = (Number) vecIter.next();
                        vectorArray[index] = floatVal.floatValue();
                        index++;
                    }
                    procedure.setValue(vectorArray);
                    return rb2.a;
                }
                case 11: {
                    CanvasHost tmpView = (CanvasHost) this.valueOne;
                    MutableState valueState = (MutableState) this.valueFour;
                    Function0 textureReload = (Function0) this.valueThree;
                    MutableState animFlag = (MutableState) this.valueFive;
                    FocusState focusInfo = (FocusState) input;
                    focusInfo.getClass();
                    // v0 changes only when focus actually flips, so repeated reports of the same
                    // focus leave a v0 set elsewhere untouched, while animFlag is always brought
                    // up to date.
                    if (((Boolean) animFlag.getValue()).booleanValue() != focusInfo.isFocused()) {
                        tmpView.v0 = focusInfo.isFocused();
                    }
                    animFlag.setValue(Boolean.valueOf(focusInfo.isFocused()));
                    // x0.c receives the focus flag just stored, so it always sees the new focus
                    // rather than the previous one.
                    tmpView.x0.c(this.valueTwo, (TextFieldValue) valueState.getValue(), (Boolean) animFlag.getValue(), textureReload);
                    return rb2.a;
                }
                case 0: case 1: case 2: case 3: case 4: case 6: case 9: default:
                    // Built by nothing: their bodies stand in ActionDispatcher8Uncalled.
                    throw new IllegalStateException("ActionDispatcher8 kind " + kind + " is built by nothing");
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw in front only satisfies the compiler,
            // and the original exception reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
