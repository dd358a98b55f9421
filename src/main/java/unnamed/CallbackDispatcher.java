/*
 * Routes one transform call to one of several behaviours, chosen by the kind byte fixed at
 * construction; each kind casts both the stored target and the incoming argument to its own types,
 * so a dispatcher only works when built with a matching pair. Side-effect kinds return
 * Unit.INSTANCE, while others return a computed value: a native query result, a new CanvasHost, a
 * cleanup task, a session stamp, or a scroll amount. A kind with no case throws
 * IllegalStateException, and a mismatched target or input fails with ClassCastException at the
 * first cast.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.runtime.Recomposer;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import art.capycanvas.CanvasHost;
import art.capycanvas.CanvasSessionManager;
import art.capycanvas.MainActivity;
import art.capycanvas.Native;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class CallbackDispatcher implements Transformer {
    /**
     * Selects the branch in transform; the meaning of target depends entirely on this value.
     */
    public final byte kind;

    public final Object target;

    public CallbackDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object transform(Object input) {
        boolean accepted = true;
        switch (kind) {
            case 0:
                VectorGroup vectorGroup = (VectorGroup) target;
                Attachable attachable = (Attachable) input;
                // The group's color is refreshed before the optional owner is notified, so the
                // owner sees the updated group.
                vectorGroup.updateColorFrom(attachable);
                Transformer transformer = vectorGroup.owner;
                if (transformer != null) {
                    transformer.transform(attachable);
                }
                return Unit.INSTANCE;
            case 1:
                UriImporter importer = (UriImporter) target;
                long requestId = ((Long) input).longValue();

                // Wraps a clipboard_formats message inside a document_delivery_message envelope;
                // the formats list is joined with Kotlin's default separator after each entry is
                // mapped through ValueMapper kind 19.
                JSONObject json = SharedUtils.toJsonObject(new Pair[]{
                        new Pair("type", "document_delivery_message"),
                        new Pair("message", SharedUtils.toJsonObject(new Pair[]{
                                new Pair("type", "clipboard_formats"),
                                new Pair("formats", CollectionsKt.joinToString$default(importer.formats, null, null, null, new ValueMapper((byte) 19), 31))
                        }))
                });
                // The boxed Long input is the request id that pairs this query with its native
                // reply.
                return CanvasHelpers2.queryNative(json, requestId);
            case 3:
                BinaryFunction binaryFunction = (BinaryFunction) target;
                DisposableEffectScope routerArg = (DisposableEffectScope) input;
                // The scope argument is not read; the returned task only captures the target and
                // kind 12 (kind 13 in the next case).
                return new CleanupTask2(binaryFunction, (byte) 12);
            case 4:
                TableSlot tableSlot = (TableSlot) target;
                DisposableEffectScope router = (DisposableEffectScope) input;
                return new CleanupTask2(tableSlot, (byte) 13);
            case 8:
                MainActivity mainActivity = (MainActivity) target;
                final StartRequest canvasHost = (StartRequest) input;
                if (canvasHost != null) {
                    // A null request is allowed and skips the check.
                    Checks.require(canvasHost.value, 2);
                }
                boolean assertionsOff = MainActivity.$assertionsOff;
                // API 30 and newer measure the activity's current window metrics; older versions
                // fall back to the default display from the window service.
                return new CanvasHost(Objects.requireNonNull(mainActivity.getApplication()), DisplayUtils.displayMetricsJson((Build.VERSION.SDK_INT >= 30) ? WindowHelper.currentWindowMetrics(mainActivity) : ((WindowManager) mainActivity.getSystemService("window")).getDefaultDisplay()));
            case 11:
                androidx.compose.runtime.MutableState holder = (androidx.compose.runtime.MutableState) target;
                PackedSize packedValue = (PackedSize) input;
                long packed = packedValue.packed;
                // The whole PackedSize object, not its unpacked long, is stored in the state.
                holder.setValue(packedValue);
                return Unit.INSTANCE;
            case 14:
                CanvasStateHolder canvasStateHolder = (CanvasStateHolder) target;
                SemanticsPropertyReceiver paintSink = (SemanticsPropertyReceiver)input;
                paintSink.getClass();
                Keys.setMode(paintSink, 0);
                Keys.setLabel(paintSink, (String)canvasStateHolder.label);
                return Unit.INSTANCE;

            case 16:
                ScopeState pointer = (ScopeState) target;
                MotionEvent motionEvent = (MotionEvent) input;
                ((ViewActionHandler)pointer.getHandler()).transform(motionEvent);
                return Unit.INSTANCE;
            case 17:
                ((DrawSink) target).write(input);
                return Unit.INSTANCE;
            case 20:
                CanvasSessionManager canvasSessionManager = (CanvasSessionManager) target;
                long userId = ((Long) input).longValue();
                // The stamp combines the user id with the host's current config serialized as a
                // JSON string.
                return Native.sessionStamp(userId, canvasSessionManager.host.config.toString());
            case 22:
                AnimationDriver driver = (AnimationDriver) target;
                float unconsumedScroll = ((Float) input).floatValue();

                // Adds the incoming scroll to the count plus the fractional remainder left over
                // from the previous call, then clamps it to 0..maxCount; e.g. count 3, remainder
                // 0.2, max 10, scroll 9 gives current 12.2 and goal 10.
                float current = unconsumedScroll + driver.count.getValue() + driver.lastValue;
                float goal = StateFactory.clamp(current, 0.0f, driver.maxCount.getIntValue());
                boolean reachedGoal = current == goal;
                float consumed = goal - driver.count.getValue();
                // In the example, consumed is 7, so count becomes 10 and the stored remainder
                // becomes 0; with scroll 2.5 instead, consumed is 2.7, count gains 3 and -0.3
                // carries over.
                int newValue = Math.round(consumed);
                driver.count.setValue(driver.count.getValue() + newValue);
                driver.lastValue = consumed - newValue;
                if (!reachedGoal) {
                    unconsumedScroll = consumed;
                }
                // Returns consumed when clamping cut the scroll short (7 in the example),
                // otherwise the original scroll (2.5).
                return unconsumedScroll;
            case 24:
                GestureCallback gestureRecognizerPtr = (GestureCallback) target;
                final PointerInputChange pointerEvent = (PointerInputChange)input;
                if (gestureRecognizerPtr.accepts(pointerEvent.position)) {
                    // Only changes whose position the recognizer accepts are consumed, so others
                    // stay available to other handlers.
                    pointerEvent.consume();
                }
                return Unit.INSTANCE;
            case 25:
                ComponentType componentType = (ComponentType) target;
                Keys.setType((SemanticsPropertyReceiver)input, componentType.code);
                return Unit.INSTANCE;
            case 2: case 5: case 6: case 7: case 9: case 10: case 12: case 13: case 15: case 18:
            case 19: case 21: case 23: case 26: case 27:
            case 28:
            default:
                // Built by nothing: their bodies stand in CallbackDispatcherUncalled.
                throw new IllegalStateException("CallbackDispatcher kind built by nothing");
        }
    }
}
