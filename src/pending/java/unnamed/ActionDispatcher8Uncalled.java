package unnamed;

import androidx.compose.ui.focus.FocusState;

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

/**
 * Function object whose behaviour is chosen by kind; each kind casts the five stored values and
 * the input to its own fixed types, so a mismatch fails with ClassCastException only when g runs.
 */
/**
 * ActionDispatcher8's bodies that no file builds (kinds 0, 1, 2, 3, 4, 6, 9, default), moved here unchanged in their first-commit
 * text. Only kinds 5 (DialogContent), 7 (NewDrawingUi), 10 and 11 (PanelComposables) are built; 8
 * stays in ActionDispatcher8, built only by the waiting NumberSettingContent. This file stays out of the build; ActionDispatcher8 throws for the others.
 */
public final class ActionDispatcher8Uncalled implements Transformer {
    public final byte kind;
    public final Object valueOne;
    public final Object valueTwo;
    public final Object valueThree;
    public final Object valueFour;
    public final Object valueFive;

    public ActionDispatcher8Uncalled(Object valueOne, Object valueTwo, Object valueThree, Object valueFour, Object valueFive, byte kind) {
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
                case 0: {
                    DeadKeyState deadKeyState = (DeadKeyState) this.valueOne;
                    ActivityResultRegistry registry = (ActivityResultRegistry) this.valueTwo;
                    String key = (String) this.valueThree;
                    EmptyValueArray emptyValues = (EmptyValueArray) this.valueFour;
                    MutableState stateHolder = (MutableState) this.valueFive;
                    DisposableEffectScope router = (DisposableEffectScope) input;
                    ActivityCallbackWrapper wrapper = new ActivityCallbackWrapper(stateHolder, (byte) 0);
                    MutableState contextState = (MutableState) wrapper.f;
                    Bundle bundle = registry.g;
                    Map slots = registry.a;
                    LinkedHashMap pendingResults = registry.f;
                    // Throws NullPointerException for a null key before the registry is changed.
                    key.getClass();
                    LinkedHashMap keyToId = registry.b;
                    // Only the first registration picks an id; later calls keep the existing id
                    // but still replace the callback below.
                    if (keyToId.get(key) == null) {
                        // Assign the first id that is not yet in use to this key.
                        SaverFactory factory = new SaverFactory((byte) 0);
                        GeneratedSequence source = new GeneratedSequence(new ActionInvoker(factory, (byte) 2), factory, (byte) 1);
                        Iterator iterator = new ConsumableSequence(source).iterator();
                        Number number;
                        do {
                            if (!iterator.hasNext()) {
                                // If the id sequence runs out, the failure is reported and null is
                                // returned with nothing registered.
                                Failures.g("Sequence contains no element matching the predicate.");
                                return null;
                            }
                            number = (Number) iterator.next();
                        } while (slots.containsKey(number.intValue()));
                        int intValue = number.intValue();
                        // Both maps are written together so id to key and key to id stay inverse.
                        slots.put(intValue, key);
                        keyToId.put(key, intValue);
                    }
                    registry.e_2.put(key, new tl0(emptyValues, wrapper, (byte) 1));
                    // A pending result is removed before delivery, so it is delivered at most
                    // once.
                    if (pendingResults.containsKey(key)) {
                        Object pendingValue = pendingResults.get(key);
                        pendingResults.remove(key);
                        ((Function1) contextState.getValue()).invoke(pendingValue);
                    }
                    Object restoredObject;
                    // Before API 34 a stored value of any other Parcelable type is treated as
                    // absent.
                    if (Build.VERSION.SDK_INT >= 34) {
                        restoredObject = bundle.getParcelable(key, PendingResult.class);
                    } else {
                        Parcelable parcelable = bundle.getParcelable(key);
                        restoredObject = parcelable instanceof PendingResult ? parcelable : null;
                    }
                    PendingResult restored = (PendingResult) restoredObject;
                    if (restored != null) {
                        // Removed from the bundle so a saved result is restored only once.
                        bundle.remove(key);
                        int entryIndex = restored.resultCode;
                        Object restoredValue = emptyValues.P(restored.data, entryIndex);
                        ((Function1) contextState.getValue()).invoke(restoredValue);
                    }
                    deadKeyState.b = new ResultLauncher(registry, key, emptyValues);
                    return new Binder2(deadKeyState, (byte) 0);
                }
                case 1: {
                    TextFieldValue editorValue = (TextFieldValue) this.valueOne;
                    n5 session = (n5) this.valueTwo;
                    ImeOptions imeOptions = (ImeOptions) this.valueThree;
                    TaskDispatcher2 dispatcher = (TaskDispatcher2) this.valueFour;
                    InputCallback inputCallback = (InputCallback) this.valueFive;
                    TextInputConfig target = (TextInputConfig) input;
                    Listener listener = session.a;
                    target.h = editorValue;
                    target.i = imeOptions;
                    target.c = dispatcher;
                    target.d = inputCallback;
                    target.e = listener != null ? listener.t : null;
                    target.f = listener != null ? listener.u : null;
                    target.g = listener != null ? (ResolvedLocal) BaseEntry.d0(listener, MainDispatcher.t) : null;
                    return rb2.a;
                }
                case 2: {
                    LayoutHost view = (LayoutHost) this.valueOne;
                    Function0 actionA = (Function0) this.valueTwo;
                    ViewCallback actionB = (ViewCallback) this.valueFour;
                    String stringExtra = (String) this.valueThree;
                    LayoutDirection dir = (LayoutDirection) this.valueFive;
                    DisposableEffectScope router = (DisposableEffectScope) input;
                    // The view is attached before n runs.
                    view.t.addView(view, view.u);
                    view.n(actionA, actionB, stringExtra, dir);
                    return new Binder2(view, (byte) 2);
                }
                case 3: {
                    String key = (String) this.valueThree;
                    Function1 callback = (Function1) this.valueOne;
                    MutableState flagA = (MutableState) this.valueFive;
                    MutableState flagB = (MutableState) this.valueTwo;
                    MutableState holder = (MutableState) this.valueFour;
                    FocusState focusInfo = (FocusState) input;
                    focusInfo.getClass();
                    // Fires only when flagA is false, flagB still holds true from the last call
                    // and focus is now lost, and then only if the text differs from key.
                    if (!((Boolean) flagA.getValue()).booleanValue() && ((Boolean) flagB.getValue()).booleanValue() && !focusInfo.isFocused()) {
                        if (!Objects2.v(((TextFieldValue) holder.getValue()).a.f, key)) {
                            callback.invoke(((TextFieldValue) holder.getValue()).a.f);
                        }
                    }
                    // Must run after the check above, because flagB holds the previous focus state
                    // for the next call.
                    flagB.setValue(Boolean.valueOf(focusInfo.isFocused()));
                    return rb2.a;
                }
                case 4: {
                    Objects2 stats = (Objects2) this.valueFour;
                    MutableState bitmapState = (MutableState) this.valueFive;
                    DensityValue densityValue = (DensityValue) this.valueTwo;
                    JSONObject entry = (JSONObject) this.valueOne;
                    String key = (String) this.valueThree;
                    g40 drawScope = (g40) input;
                    drawScope.getClass();
                    float density = FloatPair.b(drawScope.d());
                    JSONObject geometry = entry.getJSONObject("geometry");
                    geometry.getClass();
                    long center = CanvasComposeUtils.m0(JsonBuilder.l("center", geometry), density);
                    float inner = JsonBuilder.P("inner", geometry) * density;
                    float outer = JsonBuilder.P("outer", geometry) * density;
                    PathHandle handle;
                    if (Objects2.v(key, "square")) {
                        JSONArray array = JsonBuilder.l("square", geometry);
                        long squareCenter = CanvasComposeUtils.m0(array, density);
                        float half = (float) array.getDouble(2) * density;
                        handle = PathUtils.newPathWrapper();
                        yl1 squareBounds = RectFactory.g(squareCenter,
                                ((long)Float.floatToRawIntBits(half) << 32) | (Float.floatToRawIntBits(half) & 0xFFFFFFFFL));
                        // The corner radius is the smaller of y(6) and 2% of density; with density
                        // 1000 that is min(y(6), 20).
                        float minEdge = Math.min(drawScope.y(6.0F), 0.02F * density);
                        long radii = ((long)Float.floatToRawIntBits(minEdge) << 32) | (Float.floatToRawIntBits(minEdge) & 0xFFFFFFFFL);
                        float radiusX = Float.intBitsToFloat((int)(radii >> 32));
                        float radiusY = Float.intBitsToFloat((int)(radii & 0xFFFFFFFFL));
                        PathHandle.e(handle, RectFactory.h(squareBounds.a, squareBounds.b, squareBounds.c, squareBounds.d, radiusX, radiusY));
                        NodeApplier applier = drawScope.G();
                        long savedTime = applier.t();
                        applier.q().m();
                        // The finally block restores the saved state even if drawing throws, so
                        // the handle applied here does not outlast this block.
                        try {
                            CanvasAdapter op = (CanvasAdapter) applier.b;
                            op.i(handle, 1);
                            Asset texture = (Asset) bitmapState.getValue();
                            if (texture != null) {
                                // Each axis of d() is passed through i0 before the two values are
                                // packed back into one long.
                                long src = ((long)ScopeProvider.i0(Float.intBitsToFloat((int)(drawScope.d() >> 32))) << 32) |
                                           (ScopeProvider.i0(Float.intBitsToFloat((int)(drawScope.d() & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
                                g40.j0(drawScope, texture, 0L, 0L, src, 0.0F, null, 1, 494);
                            }
                        } finally {
                            JsonHelper.r(applier, savedTime);
                        }
                    } else {
                        handle = PathUtils.newPathWrapper();
                        if (Objects2.v(key, "circle")) {
                            float radius = JsonBuilder.P("disc_radius", geometry) * density;
                            // For radius 10 the box is 20 by 20, placed at f(center, (10, 10)).
                            long roundRoot = DistanceUtil.f(center, 
                                    ((long)Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 0xFFFFFFFFL));
                            float diameter = radius * 2.0F;
                            PathHandle.a(handle, RectFactory.g(roundRoot, 
                                    ((long)Float.floatToRawIntBits(diameter) << 32) | (Float.floatToRawIntBits(diameter) & 0xFFFFFFFFL)));
                        } else {
                            // Any other key uses the whole drawing area, starting at offset 0.
                            PathHandle.d(handle, RectFactory.g(0L, drawScope.d()));
                        }
                        NodeApplier applier = drawScope.G();
                        long savedTime = applier.t();
                        applier.q().m();
                        try {
                            CanvasAdapter op = (CanvasAdapter) applier.b;
                            op.i(handle, 1);
                            Asset texture = (Asset) bitmapState.getValue();
                            if (texture != null) {
                                long src = ((long)ScopeProvider.i0(Float.intBitsToFloat((int)(drawScope.d() >> 32))) << 32) |
                                           (ScopeProvider.i0(Float.intBitsToFloat((int)(drawScope.d() & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
                                g40.j0(drawScope, texture, 0L, 0L, src, 0.0F, null, 1, 494);
                            }
                        } finally {
                            JsonHelper.r(applier, savedTime);
                        }
                    }
                    float hueStartDegrees = JsonBuilder.P("wheel_hue_start_degrees", entry);
                    NodeApplier applier = drawScope.G();
                    long saved2 = applier.t();
                    applier.q().m();
                    // On failure the catch restores and rethrows; on success the two calls after
                    // the block restore instead.
                    try {
                        CanvasAdapter op = (CanvasAdapter) applier.b;
                        op.u(hueStartDegrees, center);
                        // The stroke is centred between inner and outer: inner 40 and outer 60
                        // give width 20 at radius 50, covering 40 to 60.
                        float base = (inner + outer) / 2.0F;
                        float thickness = outer - inner;
                        drawScope.P(stats, base, center, new Paint2(thickness, 0.0F, 0, 0, null, 30));
                    } catch (Throwable t) {
                        JsonHelper.r(applier, saved2);
                        throw t;
                    }
                    applier.q().j();
                    applier.z(saved2);
                    // MathUtil.f receives 4% of densityValue.d() together with the bounds 6 and
                    // 10.
                    float minDimension = drawScope.y(MathUtil.f(densityValue.d() * 0.04F, 6.0F, 10.0F));
                    List<JsonPair> markers = xd.I(new JsonPair[]{
                            new JsonPair("wheel_hue_marker", "wheel_hue_color"),
                            new JsonPair("wheel_marker", "marker_color")
                            });
                    for (JsonPair markerRef : markers) {
                        String pointKey = (String) markerRef.getFirst();
                        String colorKey = (String) markerRef.getSecond();
                        long point = CanvasComposeUtils.m0(JsonBuilder.l(pointKey, entry), density);
                        long tint = CanvasComposeUtils.S(JsonBuilder.l(colorKey, entry));
                        // Each marker is drawn three times: a fill, then a wider outline, then a
                        // narrower one. Later draws sit on top, so order matters.
                        g40.i0(drawScope, tint, minDimension, point, null, 120);
                        g40.i0(drawScope, Color2.b(0.5F, Color2.b), minDimension, point, new Paint2(drawScope.y(4.0F), 0.0F, 0, 0, null, 30), 104);
                        g40.i0(drawScope, Color2.d, minDimension, point, new Paint2(drawScope.y(2.0F), 0.0F, 0, 0, null, 30), 104);
                    }
                    return rb2.a;
                }
                case 6: {
                    VelocitySampler wrapper = (VelocitySampler) this.valueOne;
                    Ref.ObjectRef vParams = (Ref.ObjectRef) this.valueTwo;
                    Ref.FloatRef animState = (Ref.FloatRef) this.valueThree;
                    jt1 animator = (jt1) this.valueFour;
                    Ref.BooleanRef moveFlag = (Ref.BooleanRef) this.valueFive;
                    // Unboxing throws NullPointerException on a null input.
                    float flingDist = (Float) input;
                    // With no sample the state is left untouched and false is returned.
                    VelocityProvider tracker = VelocitySampler.g(wrapper.g);
                    if (tracker != null) {
                        tl0 trackerPair = wrapper.e;
                        long time = tracker.b;
                        long posData = tracker.a;
                        ((vc2) trackerPair.f).a(Float.intBitsToFloat((int) (posData >> 32)), time);
                        ((vc2) trackerPair.g).a(Float.intBitsToFloat((int) (posData & 0xFFFFFFFFL)), time);
                        VelocityProvider combined = ((VelocityProvider) vParams.element).a(tracker);
                        vParams.element = combined;
                        animState.element = animator.j(animator.f(combined.a));
                        moveFlag.element = !Modifiers.H(animState.element - flingDist);
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                }
                case 9: {
                    ClampedOffset targetPos = (ClampedOffset) this.valueOne;
                    Direction path = (Direction) this.valueTwo;
                    TextFieldValue beginVal = (TextFieldValue) this.valueThree;
                    LayoutStateHolder mapper = (LayoutStateHolder) this.valueFour;
                    BrushSpec colors = (BrushSpec) this.valueFive;
                    es0 scope = (es0) input;
                    scope.a();
                    DrawScopeHandle callbackScope = scope.e;
                    float powerLevel = ((MutableFloatState)targetPos.h).getFloatValue();
                    // Zero power draws nothing.
                    if (powerLevel != 0.0F) {
                        long rawData = beginVal.b;
                        boolean flagZero = z52.$assertionsOff;
                        // The high 32 bits of b are used as an int index.
                        int intData = (int)(rawData >> 32);
                        path.a(intData);
                        o5 layout = mapper.d();
                        yl1 crop = layout != null ? ((LayoutResult)layout.d).c(intData) :
                         new yl1(0.0F, 0.0F, 0.0F, 0.0F);
                        // The width is floored to whole pixels and kept at least 1.
                        float baseWidth = (float)Math.floor(scope.y(2.0F));
                        if (baseWidth < 1.0F) {
                            baseWidth = 1.0F;
                        }
                        // Keep the whole stroke inside the drawing width.
                        float tempL = baseWidth / 2.0F;
                        float clipLeft = crop.a + tempL;
                        float tempR = Float.intBitsToFloat((int)(callbackScope.d() >> 32)) - tempL;
                        if (clipLeft > tempR) {
                            clipLeft = tempR;
                        }
                        // The lower bound is applied last, so it wins when the area is narrower
                        // than the stroke.
                        if (clipLeft < tempL) {
                            clipLeft = tempL;
                        }
                        float snappedPos;
                        // Odd widths are centred on half pixels and even widths on whole ones:
                        // width 1 at 3.7 gives 3.5, width 2 at 3.7 gives 4.0.
                        if (((int)baseWidth % 2) == 1) {
                            snappedPos = ((float)Math.floor(clipLeft)) + 0.5F;
                        } else {
                            snappedPos = (float)Math.rint(clipLeft);
                        }
                        // The vertical line runs from crop.b to crop.d at the snapped x.
                        long startOffset = ((long)Float.floatToRawIntBits(snappedPos) << 32) | (Float.floatToRawIntBits(crop.b) & 0xFFFFFFFFL);
                        long endOffset = ((long)Float.floatToRawIntBits(snappedPos) << 32) | (Float.floatToRawIntBits(crop.d) & 0xFFFFFFFFL);
                        bi ctx = callbackScope.e.c;
                        PathHolderPaint paintCache = callbackScope.h;
                        // The paint is created once and cached on the scope for later calls.
                        if (paintCache == null) {
                            paintCache = ClickableComposables.u();
                            paintCache.m(1);
                            callbackScope.h = paintCache;
                        }
                        Paint paintHandle = paintCache.a;
                        if (colors != null) {
                            colors.t(powerLevel, callbackScope.d(), paintCache);
                        } else if (paintHandle.getAlpha() / 255.0F != powerLevel) {
                            paintCache.c(powerLevel);
                        }
                        if (!Objects2.v(paintCache.d, null)) {
                            paintCache.f(null);
                        }
                        if (paintCache.b != 3) {
                            paintCache.d(3);
                        }
                        if (paintHandle.getStrokeWidth() != baseWidth) {
                            paintCache.l(baseWidth);
                        }
                        if (paintHandle.getStrokeMiter() != 4.0F) {
                            paintHandle.setStrokeMiter(4.0F);
                        }
                        if (paintCache.a() != 0) {
                            paintCache.j(0);
                        }
                        if (paintCache.b() != 0) {
                            paintCache.k(0);
                        }
                        if (!Objects2.v(paintCache.e, null)) {
                            paintCache.h(null);
                        }
                        if (!paintHandle.isFilterBitmap()) {
                            paintCache.g(1);
                        }
                        ctx.n(startOffset, endOffset, paintCache);
                    }
                    return rb2.a;
                }
                default: {
                    JSONObject box = (JSONObject) this.valueOne;
                    ColorState grid = (ColorState) this.valueTwo;
                    JSONObject shaderCode = (JSONObject) this.valueThree;
                    ColorSource palette = (ColorSource) this.valueFour;
                    GlassOverlay blendMode = (GlassOverlay) this.valueFive;
                    g40 scene = (g40) input;
                    scene.getClass();
                    box.getClass();
                    long committed = BackgroundModifier.r(box).g();
                    long offset = DistanceUtil.h(grid.y, committed);
                    PathHandle frame = CanvasComposeUtils.J(shaderCode, grid.y);
                    float xFloat = Float.intBitsToFloat((int)(offset >> 32));
                    float yFloat = Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL));
                    float xDp = ScopeProvider.i0(xFloat);
                    float yDp = ScopeProvider.i0(yFloat);
                    // Each axis is passed through i0 separately before the two values are packed
                    // again.
                    long rounded = ((long)Float.floatToRawIntBits(xDp) << 32) | (Float.floatToRawIntBits(yDp) & 0xFFFFFFFFL);
                    frame.l(DistanceUtil.f(offset, rounded));
                    // A null blendMode counts as true.
                    boolean negCheck = blendMode == null || blendMode.b();
                    g40.s(scene, frame, CanvasComposeUtils.Y(palette, negCheck), null, 0, 60);
                    return rb2.a;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked JSON exceptions, propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
