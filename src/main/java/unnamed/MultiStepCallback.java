/*
 * Bundles many small callbacks into one Transformer: the byte stepId picks a branch of transform,
 * and the two captured objects first and second are cast to whatever that branch needs, while the
 * argument of transform supplies the input for each call. The branches report proof results to
 * Native, draw a bitmap or scaled paths, set semantics labels and values, place layout boxes,
 * register items with a TransitionNode or Context, and send a JSON action to a CanvasHost. Most
 * branches return rb2.a; effect branches instead return a ControlResult or a cleanup object built
 * from the same captured pair. Pairing a stepId with captured objects of the wrong types fails
 * with ClassCastException at the cast.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.gestures.Orientation;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import art.capycanvas.CanvasHost;
import art.capycanvas.ColorFeatureFailure;
import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Pair;

public final class MultiStepCallback implements Transformer {
	/**
	 * Fixed at construction, so a given instance always runs the same branch of transform.
	 */
	public final byte stepId;
	public final Object first;
	public final Object second;

	public MultiStepCallback(Object first, Object second, byte stepId) {
		this.stepId = stepId;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object transform(Object value) {
		// Java matches the explicit cases before default, even though default is written first, so
		// only kinds not listed anywhere, such as 29 or a negative byte, reach the default branch.
		switch (stepId) {
			case 0: {
				Ref.LongRef longHolder = (Ref.LongRef) first;
				byte[] byArray = (byte[]) second;
				// value is a Long; Native learns only whether second held a byte array, not what
				// the array contains.
				Native.proofApply(((Long) value).longValue(), longHolder.element, byArray != null);
				return rb2.a;
			}
			case 1: {
				Exception failure = (Exception) second;
				Ref.LongRef longHolder = (Ref.LongRef) first;
				long l = ((Long) value).longValue();
				if (failure instanceof ColorFeatureFailure) {
					ColorFeatureFailure colorFeatureFailure = (ColorFeatureFailure) failure;
					// Wrapping the reason in a one-element JSON array makes the library quote and
					// escape it, so after stripping the brackets a reason a"b arrives as the
					// quoted text "a\"b".
					String string = new JSONArray(CollectionUtils.singletonListOf(colorFeatureFailure.getReason())).toString();
					// Strip the surrounding brackets of the JSON array
					Native.proofFailedReason(l, longHolder.element, string.substring(1, string.length() - 1));
				} else {
					String string = failure.getMessage();
					// A failure without a message is reported as an empty string rather than null.
					Native.proofFailed(l, longHolder.element, string == null ? "" : string);
				}
				return rb2.a;
			}
			case 4: {
				ObserverRegistry channelGate = (ObserverRegistry) first;
				Action action = (Action) second;
				DisposableEffectScope router = (DisposableEffectScope) value;
				boolean closed;
				// The closed flag is read under the registry's lock; when it is set, no
				// ObservedState is created and ControlResult 3 is returned instead.
				synchronized (channelGate.lock) {
					closed = channelGate.closed;
				}
				if (closed) {
					return new ControlResult((byte) 3);
				}
				ObservedState observedState = new ObservedState(channelGate, action);
				return new CleanupTask2(observedState, (byte) 20);
			}
			case 5: {
				String string = (String) first;
				Variant variant = (Variant) second;
				g40 drawScope = (g40) value;
				if (string.equals("waveform")) {
					if (variant != null) {
						BitmapResult bitmapResult = (BitmapResult) variant.second;
						if (bitmapResult != null) {
							// The size packs the first int into the high 32 bits and the second
							// into the low 32; masking the low int keeps a negative value from
							// sign-extending over the high half. Nothing is drawn when the variant
							// or its bitmap is null.
							g40.j0(drawScope, bitmapResult, 0L, 0L,
									(long) ScopeUtils.roundToInt(Float.intBitsToFloat((int) (drawScope.d() >> 32))) << 32
									| ScopeUtils.roundToInt(Float.intBitsToFloat((int) (drawScope.d() & 0xFFFFFFFFL))) & 0xFFFFFFFFL,
									0.0f, null, 0, 494);
						}
					}
				} else {
					// The two float halves of drawScope.d() become the scale factors applied
					// around origin 0L before the paths are drawn.
					float scaleX = Float.intBitsToFloat((int) (drawScope.d() >> 32));
					float scaleY = Float.intBitsToFloat((int) (drawScope.d() & 0xFFFFFFFFL));
					NodeApplier drawContext = drawScope.G();
					long l = drawContext.getTimestamp();
					drawContext.getMeasureConfig().beginFrame();
					// The finally block restores the context with the saved timestamp even if a
					// path draw throws, so the scale does not carry over into later drawing.
					try {
						((TaggedValue) drawContext.state).scaleAround(scaleX, scaleY, 0L);
						if (variant != null) {
							ArrayList paths = (ArrayList) variant.first;
							int size = paths.size();
							for (int index = 0; index < size; index++) {
								Pair pair = (Pair) paths.get(index);
								// Each pair's first element is unboxed to a long colour used to
								// draw its path.
								long l2 = ColorValue.unbox(pair.getFirst());
								g40.s(drawScope, (PathHolder) pair.getSecond(), l2, null, 0, 56);
							}
						}
					} finally {
						CanvasHelpers2.resetAndSet(drawContext, l);
					}
				}
				return rb2.a;
			}
			case 7: {
				CoroutineScope coroutineScope = (CoroutineScope) first;
				SuspendAction suspendAction = (SuspendAction) second;
				ma text = (ma) value;
				// Launches the task on the scope and returns at once, without waiting for it to
				// finish.
				zd.O(coroutineScope, null, new SuspendTask(suspendAction, text, null, (byte) 2), 1);
				return rb2.a;
			}
			case 13: {
				Transformer transformer = (Transformer) first;
				gd1 counter = (gd1) second;
				JSONObject jsonObject = (JSONObject) value;
				// With no transformer, the JSON is dropped and the call is only counted.
				if (transformer != null) {
					transformer.transform(jsonObject);
				} else {
					CanvasHelpers2.incrementBy(counter, 1);
				}
				return rb2.a;
			}
			case 14: {
				String label = (String) first;
				DeviceBattery battery = (DeviceBattery) second;
				SemanticsPropertyReceiver paintSink = (SemanticsPropertyReceiver) value;
				Keys.setLabel(paintSink, label);
				boolean bl = battery.low;
				boolean bl2 = battery.charging;
				// Charging takes precedence: low is reported only while not charging, charging
				// whenever charging is true, and normal otherwise.
				Keys.setValue(paintSink, bl && !bl2 ? "low" : bl2 ? "charging" : "normal");
				return rb2.a;
			}
			case 15: {
				Action action = (Action) first;
				TextSelectionAction selectionAction = (TextSelectionAction) second;
				CloseableHandle handle = (CloseableHandle) value;
				action.invoke();
				// action always runs first; a null selectionAction means always close, otherwise
				// the handle closes only when it returns true.
				if (selectionAction != null ? ((Boolean) selectionAction.invoke()).booleanValue() : true) {
					handle.close();
				}
				return rb2.a;
			}
			case 18: {
				ArrayList fixed = (ArrayList) first;
				ArrayList deferred = (ArrayList) second;
				rf1 placementScope = (rf1) value;
				// Fixed entries are placed first at their stored offsets; deferred entries compute
				// their offset at placement time, falling back to 0L when the action is null.
				if (fixed != null) {
					int size = fixed.size();
					for (int index = 0; index < size; index++) {
						Pair pair = (Pair) fixed.get(index);
						rf1.i(placementScope, (LayoutBox) pair.getFirst(), ((PackedOffset) pair.getSecond()).packed);
					}
				}
				if (deferred != null) {
					int size = deferred.size();
					for (int index = 0; index < size; index++) {
						Pair pair = (Pair) deferred.get(index);
						LayoutBox layoutBox = (LayoutBox) pair.getFirst();
						Action offsetAction = (Action) pair.getSecond();
						rf1.i(placementScope, layoutBox, offsetAction != null ? ((PackedOffset) offsetAction.invoke()).packed : 0L);
					}
				}
				return rb2.a;
			}
			case 19: {
				String label = (String) first;
				String text = (String) second;
				SemanticsPropertyReceiver paintSink = (SemanticsPropertyReceiver) value;
				Keys.setLabel(paintSink, label);
				Keys.setValue(paintSink, text);
				return rb2.a;
			}
			case 20: {
				CoroutineScope coroutineScope = (CoroutineScope) first;
				TransitionNode transitionNode = (TransitionNode) second;
				DisposableEffectScope router = (DisposableEffectScope) value;
				// The task is launched without being awaited, and ControlResult 4 is returned at
				// once.
				zd.O(coroutineScope, null, new ResumableTask(transitionNode, null, (byte) 6), 1);
				return new ControlResult((byte) 4);
			}
			case 21: {
				TransitionNode transitionNode = (TransitionNode) first;
				PageNavigator pageNavigator = (PageNavigator) second;
				DisposableEffectScope router = (DisposableEffectScope) value;
				// The returned cleanup holds the same node and navigator that were just added.
				transitionNode.animations.add(pageNavigator);
				return new CleanupTask3(transitionNode, pageNavigator, (byte) 24);
			}
			case 22: {
				TransitionNode transitionNode = (TransitionNode) first;
				TransitionNode child = (TransitionNode) second;
				DisposableEffectScope router = (DisposableEffectScope) value;
				transitionNode.childNodes.add(child);
				return new CleanupTask3(transitionNode, child, (byte) 22);
			}
			case 24: {
				Animatable2 animatable = (Animatable2) first;
				Transformer transformer = (Transformer) second;
				// The value is read and cleared before the transformer runs, so each accumulated
				// amount is passed on once; a second call with nothing added in between passes
				// 0.0.
				float f = animatable.animationValue;
				animatable.animationValue = 0.0f;
				transformer.transform(Float.valueOf(f));
				return rb2.a;
			}
			case 26: {
				BubbleGestureController controller = (BubbleGestureController) first;
				CanvasHost canvasHost = (CanvasHost) second;
				return new CleanupTask3(controller, canvasHost, (byte) 26);
			}
			case 27: {
				CanvasHost canvasHost = (CanvasHost) first;
				// Builds an object with type set_intensity, the element's viewId and the stops
				// value read from the incoming JSON.
				Pair[] pairArray = new Pair[3];
				ElementState elementState = (ElementState) second;
				JSONObject jSONObject = (JSONObject) value;
				pairArray[0] = new Pair("type", "set_intensity");
				Integer viewId = elementState.viewId;
				pairArray[1] = new Pair("id", viewId);
				Float stops = JsonBuilder.getFloat("stops", jSONObject);
				pairArray[2] = new Pair("stops", stops);
				BubbleUiKt.sendBubbleAction(canvasHost, JsonBuilder.build(pairArray));
				return rb2.a;
			}
			case 28: {
				Context context = (Context) first;
				ElementMap elementMap = (ElementMap) second;
				// The cleanup keeps the context together with this same callback instance.
				MemoryTrimCallbacks memoryTrimCallbacks = new MemoryTrimCallbacks(elementMap, (byte) 1);
				context.registerComponentCallbacks(memoryTrimCallbacks);
				return new CleanupTask3(context, memoryTrimCallbacks, (byte) 27);
			}
			default: {
				JSONObject jSONObject = (JSONObject) first;
				CanvasState canvasState = (CanvasState) second;
				// The x and y values are multiplied by the scale and rounded, then packed with x
				// in the high half; for example, x 10, y 4 and scale 2 give 20 << 32 | 8. The
				// transform argument is not used here.
				long l = (long) ScopeUtils.roundToInt(JsonBuilder.getFloat("x", jSONObject) * canvasState.scale) << 32
						| ScopeUtils.roundToInt(JsonBuilder.getFloat("y", jSONObject) * canvasState.scale) & 0xFFFFFFFFL;
				return new PackedOffset(l);
			}
			case 2:
			case 3:
			case 6:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 16:
			case 17:
			case 23:
			case 25:
				// Built by nothing: these bodies stand in MultiStepCallbackUncalled.
				throw new IllegalStateException("MultiStepCallback kind " + stepId + " is built by nothing");
		}
	}
}
