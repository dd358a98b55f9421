/*
 * Static helpers that share no state: list builders over Kotlin's EmptyList, 4x4 float-matrix
 * inversion and identity checks, key-modifier bitmasks, float rounding, clamping and packing of
 * two values into one long, and coroutine-frame helpers. Two composable functions, DrawSurface and
 * LayerToolsSection, follow Compose's restart-group protocol: open a group, fold parameter changes
 * into a dirty mask, run or skip the body, then close the group and register a lambda that
 * re-invokes them with the same arguments. Subclasses supply the two abstract callbacks, onFailure
 * and onEvent.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import android.view.KeyEvent;

import art.capycanvas.CanvasHost;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.Pair;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public abstract class ComposeHelpers2 {
    /** Kotlin's listOf(values) (Arrays.asList), as the floating pen-tilt dialog keys its measure on [max height, max width] (DialogContent2). */
    public static List asList(Object[] values) {
        // The returned list is fixed-size and backed by the array, so writes through it show up in
        // values.
        return Arrays.asList(values);
    }

    public static int lastIndex(List list) {
        // An empty list gives -1.
        return list.size() - 1;
    }

    public static final int keyModifiers(KeyEvent keyEvent) {
        // Each modifier key sets its own bit (Alt 1, Ctrl 2, Meta 4, Shift 8), so Ctrl+Shift
        // yields 10 and no modifiers yields 0.
        return (keyEvent.isAltPressed() ? 1 : 0) | (keyEvent.isCtrlPressed() ? 2 : 0) | (keyEvent.isMetaPressed() ? 4 : 0) | (keyEvent.isShiftPressed() ? 8 : 0);
    }

    public static final void requestRemeasureIfAttached(ToolEventListener toolEventListener) {
        // The listener must also be a ModifierNode or the cast throws ClassCastException; a
        // detached node is left untouched.
        if (((ModifierNode) toolEventListener).getNode().isAttached()) {
            ContextUtils.requireCoordinator(toolEventListener, 1).invalidateLayer();
        }
    }

    public static final void invalidateMeasurements(IntrinsicSizeMeasurePolicy intrinsicSizeMeasurePolicy) {
        ContextUtils.requireLayoutNode(intrinsicSizeMeasurePolicy).invalidateMeasurements();
    }

    // Inverts the 4x4 matrix in fArr into fArr2; returns false (leaving fArr2 untouched) when it is singular.
    public static final boolean invertMatrix(float[] fArr, float[] fArr2) {
        boolean inverted;
        // Either array shorter than 16 gives false with nothing written.
        if (fArr.length >= 16 && fArr2.length >= 16) {
            float m00 = fArr[0];
            float m01 = fArr[1];
            float m02 = fArr[2];
            float m03 = fArr[3];
            float m10 = fArr[4];
            float m11 = fArr[5];
            float m12 = fArr[6];
            float m13 = fArr[7];
            float m20 = fArr[8];
            float m21 = fArr[9];
            float m22 = fArr[10];
            float m23 = fArr[11];
            float m30 = fArr[12];
            float m31 = fArr[13];
            float m32 = fArr[14];
            float m33 = fArr[15];
            // b00..b05 are the 2x2 minors of rows 0-1 and b06..b11 those of rows 2-3; pairing them
            // gives the determinant and every cofactor without recomputing minors.
            float b00 = m00 * m11 - m01 * m10;
            float b01 = m00 * m12 - m02 * m10;
            float b02 = m00 * m13 - m03 * m10;
            float b03 = m01 * m12 - m02 * m11;
            float b04 = m01 * m13 - m03 * m11;
            float b05 = m02 * m13 - m03 * m12;
            float b06 = m20 * m31 - m21 * m30;
            float b07 = m20 * m32 - m22 * m30;
            float b08 = m20 * m33 - m23 * m30;
            float b09 = m21 * m32 - m22 * m31;
            float b10 = m21 * m33 - m23 * m31;
            float b11 = m22 * m33 - m23 * m32;
            // Expanded, det = b00*b11 - b01*b10 + b02*b09 + b03*b08 - b04*b07 + b05*b06; for the
            // identity only b00 and b11 are 1, so det is 1.
            float det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07);
            // Only an exact zero counts as singular, so a nearly singular matrix still inverts,
            // with very large entries.
            if (det != 0.0f) {
                float invDet = 1.0f / det;
                // Each output entry is a cofactor scaled by 1/det, written in the same element
                // order as the input; for the identity every entry reproduces itself.
                fArr2[0] = (m13 * b09 + (m11 * b11 - m12 * b10)) * invDet;
                fArr2[1] = (m02 * b10 + -m01 * b11 - m03 * b09) * invDet;
                fArr2[2] = (m33 * b03 + (m31 * b05 - m32 * b04)) * invDet;
                fArr2[3] = (m22 * b04 + -m21 * b05 - m23 * b03) * invDet;
                float negM10 = -m10;
                fArr2[4] = (m12 * b08 + negM10 * b11 - m13 * b07) * invDet;
                fArr2[5] = (m03 * b07 + (b11 * m00 - m02 * b08)) * invDet;
                float negM30 = -m30;
                fArr2[6] = (m32 * b02 + negM30 * b05 - m33 * b01) * invDet;
                fArr2[7] = (m23 * b01 + (b05 * m20 - m22 * b02)) * invDet;
                fArr2[8] = (m13 * b06 + (m10 * b10 - m11 * b08)) * invDet;
                fArr2[9] = (b08 * m01 + -m00 * b10 - m03 * b06) * invDet;
                fArr2[10] = (m33 * b00 + (m30 * b04 - m31 * b02)) * invDet;
                fArr2[11] = (b02 * m21 + -m20 * b04 - m23 * b00) * invDet;
                fArr2[12] = (m11 * b07 + negM10 * b09 - m12 * b06) * invDet;
                fArr2[13] = (m02 * b06 + (m00 * b09 - m01 * b07)) * invDet;
                fArr2[14] = (m31 * b01 + negM30 * b03 - m32 * b00) * invDet;
                fArr2[15] = (m22 * b00 + (m20 * b03 - m21 * b01)) * invDet;
            }
            // det is tested again here, so true means the 16 entries above were written.
            inverted = !(det == 0.0f);
        } else {
            inverted = false;
        }
        return inverted;
    }

    public static final boolean isIdentityMatrix(float[] fArr) {
        // Floats are compared exactly, so a matrix carrying rounding error such as 0.9999999 on
        // the diagonal is not treated as the identity.
        return fArr.length >= 16 && fArr[0] == 1.0f && fArr[1] == 0.0f && fArr[2] == 0.0f && fArr[3] == 0.0f && fArr[4] == 0.0f && fArr[5] == 1.0f && fArr[6] == 0.0f && fArr[7] == 0.0f && fArr[8] == 0.0f && fArr[9] == 0.0f && fArr[10] == 1.0f && fArr[11] == 0.0f && fArr[12] == 0.0f && fArr[13] == 0.0f && fArr[14] == 0.0f && fArr[15] == 1.0f;
    }

    public static List singletonListOf(Object obj) {
        // Collections.singletonList is immutable; add, remove and set throw
        // UnsupportedOperationException.
        List singletonList = Collections.singletonList(obj);
        return singletonList;
    }

    public static List listOf(Object... objArr) {
        List asList;
        // No arguments yields Kotlin's shared EmptyList; otherwise the list is backed by the
        // varargs array.
        if (objArr.length > 0) {
            asList = Arrays.asList(objArr);
        } else {
            asList = EmptyList.INSTANCE;
        }
        return asList;
    }

    public static ArrayList arrayListOfNonNull(Object... objArr) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : objArr) {
            // Null entries are dropped, so (a, null, b) yields [a, b].
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public static ArrayList arrayListOfAll(Object... objArr) {
        if (objArr.length == 0) {
            return new ArrayList();
        }
        // The new ArrayList is filled from a ReadOnlyArrayCollection wrapper over the array.
        return new ArrayList(new ReadOnlyArrayCollection(objArr, true));
    }

    public static final void observeSnapshotReads(ModifierNode modifierNode, Action action) {
        // The intersection cast needs modifierNode to implement ResettableElement too, otherwise
        // it throws ClassCastException.
        ObserverModifierNodeKt.observeReads((ModifierNode & ResettableElement) modifierNode, action);
    }

    public static final List compactSingletonList(List list) {
        // Size 0 returns EmptyList, size 1 a new immutable singleton, and any larger list comes
        // back as the same instance.
        int size = list.size();
        if (size == 0) {
            return EmptyList.INSTANCE;
        }
        if (size != 1) {
            return list;
        }
        return singletonListOf(list.get(0));
    }

    public static void throwIndexOverflow() {
        // Always throws; it never returns normally.
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static final String formatFloat(float f) {
        if (Float.isNaN(f)) {
            return "NaN";
        }
        if (Float.isInfinite(f)) {
            return f < 0.0f ? "-Infinity" : "Infinity";
        }
        // Rounds to one decimal by scaling by 10, truncating toward zero and bumping up when the
        // remainder is at least 0.5: 2.37 gives 23.7, then 23 plus 1, so "2.4"; for -2.37 the
        // remainder is -0.7, so the result stays -23 and the text is "-2.3".
        float f2 = f * 10;
        int i = (int) f2;
        float f3 = f2 - i;
        if (f3 >= 0.5f) {
            i++;
        }
        return String.valueOf(i / 10.0f);
    }

    public static final int storeClampedFraction(float f, float[] fArr, int i) {
        float clamped = 0.0f;
        // The value is clamped to [0, 1]; a clamp that moves it by more than about 1e-6 stores NaN
        // and returns 0. So 1.0000005 stores 1 and returns 1, 1.2 stores NaN and returns 0, and a
        // NaN input stays NaN and returns 0.
        if (!(f < 0.0f)) {
            clamped = f;
        }
        if (clamped > 1.0f) {
            clamped = 1.0f;
        }
        if (Math.abs(clamped - f) > 1.05E-6f) {
            clamped = Float.NaN;
        }
        fArr[i] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }

    public static final void DrawSurface(Modifier modifier, Transformer transformer, Composer composer, int changed) {
        composer.startRestartGroup(-932836462);
        int dirty;
        // The modifier has the change bits 2 (same) and 4 (changed) and the transformer has 16 and
        // 32; the composer is asked only when the caller's changed value leaves that parameter
        // undecided.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(transformer) ? 32 : 16;
        }
        // The mask 19 equals 18 only when both parameters are known unchanged and bit 0 is clear;
        // only then may the body be skipped.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            CanvasComposeKt.RootLayout(composer, EmptyValueArray.drawBehind(modifier, transformer));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda passes the original changed value, not dirty, so the next pass
            // recomputes the dirty bits.
            scopeUpdate.updateScope(new ComposableAction2((byte) 1, changed, modifier, transformer));
        }
    }

    public static final long packFloatBooleans(float f, boolean z, boolean z2) {
        // The float's raw bits fill the high 32 bits, z sets bit 0 and z2 sets bit 1: 1.0f with
        // true, false gives 0x3F80000000000001.
        return ((long) Float.floatToRawIntBits(f)) << 32 | ((((long) (z ? 1 : 0)) | (((long) (z2 ? 1 : 0)) << 1)) & 4294967295L);
    }

    public static final long packFloats(float f, float f2) {
        // The low half is masked because a negative float's bits form a negative int, and its sign
        // extension would otherwise overwrite the high float.
        return (((long) Float.floatToRawIntBits(f)) << 32) | (((long) Float.floatToRawIntBits(f2)) & 4294967295L);
    }

    public static final void LayerToolsSection(int changed, CanvasBindings bindings, Composer composer, CanvasHost canvasHost, JSONObject jSONObject, JSONObject jSONObject2) {
        try {
            composer.startRestartGroup(342686127);
            // The four parameters take the bit pairs 2/4, 16/32, 128/256 and 1024/2048, and each
            // is compared on every call, whatever the caller passed.
            int dirty = changed | (composer.changedInstance(canvasHost) ? 4 : 2) | (composer.changedInstance(bindings) ? 32 : 16) | (composer.changedInstance(jSONObject) ? 256 : 128)
                    | (composer.changedInstance(jSONObject2) ? 2048 : 1024);
            ScopeUpdateScope scopeUpdate;
            // 1171 covers the four "same" bits plus bit 0; the value 1170 means all four are
            // unchanged, so the body may be skipped.
            if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
                // getJSONObject throws JSONException if "layer_tools" is missing or not an object,
                // while optJSONObject returns null for a missing "image_size".
                JSONObject layerTools = jSONObject2.getJSONObject("layer_tools");
                JSONObject optJSONObject = layerTools.optJSONObject("image_size");
                // With no "image_size" nothing is drawn, but the group is still closed and a
                // restart lambda is registered, so a later pass can retry.
                if (optJSONObject == null) {
                    scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        scopeUpdate.updateScope(new LayerToolsLambda(canvasHost, bindings, jSONObject, jSONObject2, (byte) 2));
                    }
                    return;
                }
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                Object remembered = composer.rememberedValue();
                // The ImageSizeContent is created on the first composition and then reused from
                // the slot table on later passes.
                if (remembered == ComposerStatics.EMPTY) {
                    remembered = new ImageSizeContent();
                    composer.updateRememberedValue(remembered);
                }
                ImageSizeContent imageSizeContent = (ImageSizeContent) remembered;
                ClickableComposables.Section(canvasHost, bindings, jSONObject, "image_size", "image-size", optJSONObject,
                        CanvasHelpers.rememberComposableLambda(2139567947, new ImageSizeLambda(optJSONObject, density, imageSizeContent, canvasHost), composer), composer,
                        dirty & 6 | 0x186c00 | dirty & 0x30 | dirty & 0x180);
            } else {
                composer.skipToGroupEnd();
            }
            scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate == null) {
                return;
            }
            scopeUpdate.updateScope(new LayerToolsLambda(canvasHost, bindings, jSONObject, jSONObject2, (byte) 3));
        } catch (Throwable undeclared) {
            // Whatever was thrown propagates unchanged, with no wrapper exception.
            throw sneakyThrow(undeclared);
        }
    }

    public static ArrayList arrayListOfEach(Object... objArr) {
        if (objArr.length == 0) {
            // Empty input gives a fresh empty list; otherwise a new list is filled from the
            // wrapper over the array.
            return new ArrayList<>();
        }
        return new ArrayList<>(new ReadOnlyArrayCollection(objArr, true));
    }

    public static SlotPool releaseSlot(SlotPool slotPool) {
        slotPool.checkIsMutable();
        // The pool is marked read-only, and one with length zero or less is replaced by the shared
        // SlotPool.EMPTY, so callers must keep the returned instance.
        slotPool.isReadOnly = true;
        if (slotPool.length <= 0) {
            return SlotPool.EMPTY;
        }
        return slotPool;
    }

    public static final float minScaleRatio(long j, long j2) {
        // Each long is unpacked like packFloats (high half first, low half second), giving the
        // smaller of j2/j per component: j = (200, 100) and j2 = (100, 100) give min(0.5, 1) =
        // 0.5. A zero component in j produces an infinity or NaN.
        return Math.min(Float.intBitsToFloat((int) (j2 >> 32)) / Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)) / Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    public static SlotPool createDefaultSlots() {
        return new SlotPool(10);
    }

    public static final Object runWithinScope(PointerInputChange pointerInputChange, InputListener inputListener, Continuation continuation) {
        Object result = ContextUtils.coroutineScope(new SuspendCall(inputListener, pointerInputChange, null, (byte) 2), continuation);
        // Returns Unit when the scope ran to completion, otherwise the COROUTINE_SUSPENDED marker
        // so the caller suspends as well.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    public static IntProgression indicesOf(Collection collection) {
        // An empty collection gives the bounds 0 to -1.
        return new IntProgression(0, collection.size() - 1, 1);
    }

    public abstract void onFailure(Throwable th);

    public abstract void onEvent(CanvasStateHolder canvasStateHolder);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets callers write throw sneakyThrow(e) to
        // satisfy flow analysis; the cast is erased, so the original throwable escapes.
        throw (T) thrown;
    }

    public static List singletonList(Object obj) {
        return singletonListOf(obj);
    }

    /**
     * kotlinx.coroutines' updateUndispatchedCompletion: when the context carries the undispatched marker, the
     * nearest undispatched coroutine among the continuation's caller frames keeps the context and the thread
     * value to restore (and is returned); otherwise null.
     */
    public static ThreadLocalContinuation attachUndispatched(kotlin.coroutines.Continuation continuation,
            kotlin.coroutines.CoroutineContext context, Object oldValue) {
        if (!(continuation instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame)
                || context.get(ContextElement.MARKER) == null) {
            return null;
        }
        kotlin.coroutines.jvm.internal.CoroutineStackFrame frame = (kotlin.coroutines.jvm.internal.CoroutineStackFrame) continuation;
        // Only the first ThreadLocalContinuation going up the caller chain saves the context;
        // frames above it are never visited.
        while (frame != null) {
            if (frame instanceof ThreadLocalContinuation) {
                ((ThreadLocalContinuation) frame).saveThreadContext(context, oldValue);
                return (ThreadLocalContinuation) frame;
            }
            frame = frame.getCallerFrame();
        }
        return null;
    }
}
