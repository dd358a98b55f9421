package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.ui.focus.FocusState;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import android.content.ContentResolver;
import android.graphics.DashPathEffect;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.Window;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;


/**
 * CanvasStateLambda's kinds that no file builds (built: 6 CanvasJobCoroutine, 12 the palettes panel's export document (PalettePanelParts), 18 PanelComposables; 14 only by PanelContent2Uncalled; RetryCoroutine's
 * four-argument call is another meaning, the animation frame callback), moved here unchanged (first-commit text).
 * They name types no file defines and stay out of the build; CanvasStateLambda throws for them.
 */
final class CanvasStateLambdaUncalled {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   CanvasStateLambdaUncalled(Object first, Object second, Object third, Object fourth, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   public final Object invoke(Object o) {
      try {
         Unit unit = rb2.a;
         switch (this.kind) {
         case 0: {
            BubbleGestureController controller = (BubbleGestureController) this.first;
            JSONObject bubble = (JSONObject) this.third;
            CanvasState state = (CanvasState) this.fourth;
            DrawScope2 coordinates = (DrawScope2) o;
            Map pointerMap = controller.pointerMap;
            // 0x8000000080000000L flips the sign of both packed coordinates
            Rect2 bounds = ey0.c0(coordinates).resolveRect(coordinates, true).translate(state.offset ^ 0x8000000080000000L);
            // A later put for the same key replaces the earlier entry, so each key keeps only its
            // latest bounds.
            pointerMap.put(this.second, new Mutex(bounds, bubble, (byte) 3));
            return unit;
         }
         case 2: {
            Ref.FloatRef previous = (Ref.FloatRef) this.first;
            Smoother smoother = (Smoother) this.second;
            Ref.FloatRef target = (Ref.FloatRef) this.third;
            AnimationState4 animationScope = (AnimationState4) o;
            // The delta is taken against the previous value before that value is overwritten
            // below. Reversing the two steps would always give zero.
            float delta = ((Number) animationScope.valueState.getValue()).floatValue() - previous.element;
            float smoothed = smoother.smooth(delta);
            previous.element = ((Number) animationScope.valueState.getValue()).floatValue();
            target.element = ((Number) ((Function1) animationScope.spec.transformer).invoke(animationScope.animation)).floatValue();
            // Stops once the smoother changes the step by more than half a unit. For example, a
            // delta of 10 smoothed to 9.3 differs by 0.7 and ends the animation.
            if (Math.abs(delta - smoothed) > 0.5F) {
               animationScope.isRunning.setValue(Boolean.FALSE);
               animationScope.transition.invoke();
            }

            return unit;
         }
         case 3: {
            JSONObject settings = (JSONObject) this.third;
            ThemeColors colors = (ThemeColors) this.first;
            long textColor = colors.text;
            ArrayList handles = (ArrayList) this.second;
            JSONObject curve = (JSONObject) this.fourth;
            g40 scope = (g40) o;
            float inset = scope.y(AnimationMath.getFloat("inset", settings));
            // The high 32 bits of d() hold the width as float bits and the low 32 bits hold the
            // height. Points are packed the same way, with x in the high bits and y in the low
            // bits.
            float width = Float.intBitsToFloat((int) (scope.d() >> 32));
            float doubleInset = 2.0F * inset;
            // The inset is removed from both sides. For example, a width of 400 with an inset of
            // 20 gives a plot width of 360.
            float plotWidth = width - doubleInset;
            float plotHeight = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) - doubleInset;

            // grid lines at each quarter of the plot area
            for (int step = 1; step < 4; step++) {
               long columnColor = ColorValue.withAlpha(0.2F, textColor);
               float fraction = step;
               // With a plot width of 360 and an inset of 20, step 1 gives x = 110, step 2 gives
               // 200 and step 3 gives 290. The outer border is never drawn.
               float x = plotWidth * fraction / 4.0F + inset;
               // The mask stops sign extension of the y bits from overwriting the x half.
               long columnStart = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL;
               long columnEnd = (long) Float.floatToRawIntBits(x) << 32
                     | Float.floatToRawIntBits(inset + plotHeight) & 0xffffffffL;
               g40.o0(scope, columnColor, columnStart, columnEnd, 0.0F, null, 504);
               long rowColor = ColorValue.withAlpha(0.2F, textColor);
               float y = fraction * plotHeight / 4.0F + inset;
               g40.o0(scope, rowColor,
                     (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                     (long) Float.floatToRawIntBits(inset + plotWidth) << 32
                     | Float.floatToRawIntBits(y) & 0xffffffffL, 0.0F, null, 504);
            }

            // The second handle is read without a null check, so it must carry "white" whenever
            // the first handle does. Fewer than two handles throws IndexOutOfBoundsException.
            if (!((JSONObject) handles.get(0)).isNull("white")) {
               float startWhite = AnimationMath.getFloat("white", (JSONObject) handles.get(0));
               // Measured across the full width, without the inset.
               float whiteX = Float.intBitsToFloat((int) (scope.d() >> 32)) * startWhite;
               float endWhite = 1.0F - AnimationMath.getFloat("white", (JSONObject) handles.get(1));
               // Inverted so that a value of 1 maps to the top. For example, 0.25 on a height of
               // 300 gives y = 225.
               float whiteY = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * endWhite;
               // The dash pattern is 3 on and 3 off, scaled through scope.y.
               float[] intervals = {scope.y(3.0F), scope.y(3.0F)};
               DashPathEffect effect = new DashPathEffect(intervals, 0.0F);
               EffectWrapper dashed = new EffectWrapper(effect, (byte) 4);
               long lineColor = colors.text;
               // The low bits are zero, so the vertical line starts at y = 0 and runs the full
               // height.
               long verticalStart = (long) Float.floatToRawIntBits(whiteX) << 32;
               float height = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL));
               long verticalEnd = (long) Float.floatToRawIntBits(whiteX) << 32
                     | Float.floatToRawIntBits(height) & 0xffffffffL;
               g40.o0(scope, lineColor, verticalStart, verticalEnd, 0.0F, dashed, 472);
               // The high bits are zero, so the horizontal line starts at x = 0 and spans the full
               // width.
               g40.o0(scope, colors.text, Float.floatToRawIntBits(whiteY) & 0xffffffffL,
                     (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.d() >> 32))) << 32
                     | Float.floatToRawIntBits(whiteY) & 0xffffffffL, 0.0F, dashed, 472);
            }

            PathHolder plot = PathUtils.newPathWrapper();
            ArrayList plotPoints = AnimationMath.toList(AnimationMath.getArray("plot", curve));
            int plotSize = plotPoints.size();
            int plotIndex = 0;
            for (int position = 0; position < plotSize; position++) {
               Object point = plotPoints.get(position);
               // The counter can only go negative after int overflow.
               if (plotIndex < 0) {
                  xd.S();
                  throw null;
               }

               long packed = CanvasUtils.packPoint(inset, plotWidth, plotHeight, (JSONArray) point);
               float px = Float.intBitsToFloat((int) (packed >> 32));
               float py = Float.intBitsToFloat((int) (packed & 0xffffffffL));
               // The first point starts the path and every later point extends it. An empty list
               // leaves the path empty.
               if (plotIndex == 0) {
                  plot.moveTo(px, py);
               } else {
                  plot.lineTo(px, py);
               }

               plotIndex++;
            }

            long plotColor = colors.text;
            float plotStroke = scope.y(1.5F);
            g40.s(scope, plot, plotColor, new Paint2(plotStroke, 0.0F, 0, 0, null, 30), 0, 52);
            // getBoolean throws JSONException when "control_polygon" is absent, so settings must
            // always carry it.
            if (settings.getBoolean("control_polygon")) {
               PathHolder polygon = PathUtils.newPathWrapper();
               ArrayList controlPoints = AnimationMath.toList(AnimationMath.getArray("points", curve));
               int controlSize = controlPoints.size();
               int controlIndex = 0;
               for (int position = 0; position < controlSize; position++) {
                  Object point = controlPoints.get(position);
                  if (controlIndex < 0) {
                     xd.S();
                     throw null;
                  }

                  long packed = CanvasUtils.packPoint(inset, plotWidth, plotHeight, (JSONArray) point);
                  if (controlIndex == 0) {
                     polygon.moveTo(Float.intBitsToFloat((int) (packed >> 32)),
                           Float.intBitsToFloat((int) (packed & 0xffffffffL)));
                  } else {
                     polygon.lineTo(Float.intBitsToFloat((int) (packed >> 32)),
                           Float.intBitsToFloat((int) (packed & 0xffffffffL)));
                  }

                  controlIndex++;
               }

               long polygonColor = ColorValue.withAlpha(0.4F, colors.mutedText);
               float polygonStroke = scope.y(1.0F);
               float[] intervals = {scope.y(3.0F), scope.y(3.0F)};
               DashPathEffect effect = new DashPathEffect(intervals, 0.0F);
               EffectWrapper dashed = new EffectWrapper(effect, (byte) 4);
               g40.s(scope, polygon, polygonColor, new Paint2(polygonStroke, 0.0F, 0, 0, dashed, 14), 0, 52);
            }

            // optJSONArray returns null when "marker" is missing or is not an array, so the marker
            // is optional.
            JSONArray marker = curve.optJSONArray("marker");
            if (marker != null) {
               g40.i0(scope, colors.accent, scope.y(4.0F), CanvasUtils.packPoint(inset, plotWidth, plotHeight, marker), null, 120);
            }

            ArrayList points = AnimationMath.toList(AnimationMath.getArray("points", curve));
            int pointCount = points.size();
            int pointIndex = 0;
            for (int position = 0; position < pointCount; position++) {
               Object point = points.get(position);
               if (pointIndex < 0) {
                  xd.S();
                  throw null;
               }

               JSONArray coordinates = (JSONArray) point;
               // The selection is matched by list index. A missing or JSON-null "selected" means
               // no point is selected.
               boolean selected = !settings.isNull("selected") && settings.getInt("selected") == pointIndex;
               long pointColor = colors.text;
               // A selected point grows from 3.5 to 5 and gets a 1.5 outline stroke.
               float radius = scope.y(selected ? 5.0F : 3.5F);
               long center = CanvasUtils.packPoint(inset, plotWidth, plotHeight, coordinates);
               zd style;
               if (selected) {
                  float outline = scope.y(1.5F);
                  style = new Paint2(outline, 0.0F, 0, 0, null, 30);
               } else {
                  style = UnitHolder.INSTANCE;
               }

               g40.i0(scope, pointColor, radius, center, style, 104);
               pointIndex++;
            }

            return unit;
         }
         case 4: {
            CanvasHost host = (CanvasHost) this.first;
            ValueSink sink = (ValueSink) this.second;
            MutableState pending = (MutableState) this.third;
            MutableState current = (MutableState) this.fourth;
            double value = (Double) o;
            // The sink sees the value before the action is built and dispatched.
            sink.accept(value);
            JSONObject action = CanvasUtils.buildAction(pending, current, value);
            // While a gesture is pending, the action is wrapped as a gesture move. The flag passed
            // to dispatchJson tests the same condition.
            if ((JSONObject) pending.getValue() != null) {
               action = AnimationMath.ofPairs(new Pair("op", "gesture"), new Pair("phase", "move"), new Pair("action", action));
            }

            CanvasUtils.dispatchJson(host, action, (JSONObject) pending.getValue() != null);
            return unit;
         }
         case 5: {
            Pair[] pairs = new Pair[2];
            ArrayList options = (ArrayList) this.first;
            MutableState firstState = (MutableState) this.second;
            MutableState secondState = (MutableState) this.third;
            MutableState thirdState = (MutableState) this.fourth;
            int index = (Integer) o;
            pairs[0] = new Pair("kind", "interpolation");
            // o indexes options. Each entry must be a JSONArray whose first element is a string.
            String value = ((JSONArray) options.get(index)).getString(0);
            pairs[1] = new Pair("value", value);
            EmptyValueArray.invoke(firstState, secondState, thirdState, AnimationMath.ofPairs(pairs), null);
            return unit;
         }
         case 7: {
            ToggleState toggle = (ToggleState) this.first;
            MutableState boundsState = (MutableState) this.third;
            MutableState offsetState = (MutableState) this.fourth;
            DrawScope2 coordinates = (DrawScope2) o;
            boundsState.setValue(ey0.c0(coordinates).resolveRect(coordinates, true));
            long topLeft = ((Rect2) boundsState.getValue()).packed();
            offsetState.setValue(new r61(topLeft));
            // Compared by reference, so only the currently selected item updates the toggle's
            // bounds.
            if (toggle.current.getValue() == this.second) {
               Rect2 bounds = (Rect2) boundsState.getValue();
               Objects.requireNonNull(bounds);
               toggle.bounds = bounds;
            }

            return unit;
         }
         case 8: {
            CaptureHolder holder = (CaptureHolder) this.first;
            SharedState shared = (SharedState) this.second;
            LayoutCaretHelper caret = (LayoutCaretHelper) this.third;
            ResultCallback callback = (ResultCallback) this.fourth;
            // The returned task is the cleanup for this binding.
            holder.binding = new ListenerBinding(shared, caret, callback);
            return new CleanupTask2(holder, (byte) 14);
         }
         case 9: {
            Ref.FloatRef consumed = (Ref.FloatRef) this.first;
            yz0 behavior = (yz0) this.second;
            Scope scrollScope = (Scope) this.third;
            ActionDispatcher8 shouldStop = (ActionDispatcher8) this.fourth;
            AnimationState4 animationScope = (AnimationState4) o;
            MutableState valueState = animationScope.valueState;
            Action transition = animationScope.transition;
            MutableState running = animationScope.isRunning;
            float delta = ((Number) valueState.getValue()).floatValue() - consumed.element;
            if (!DelayUtils.isNegligible(delta)) {
               // If the behavior consumes a different amount than offered, the animation stops
               // without adding to consumed.
               if (!DelayUtils.isNegligible(delta - behavior.c(scrollScope, delta))) {
                  running.setValue(Boolean.FALSE);
                  transition.invoke();
                  return unit;
               }

               consumed.element += delta;
            }

            // The stop test runs on the accumulated total, including frames whose delta was
            // negligible.
            if ((Boolean) shouldStop.transform(consumed.element)) {
               running.setValue(Boolean.FALSE);
               transition.invoke();
            }

            return unit;
         }
         case 10: {
            ScopeData data = (ScopeData) this.first;
            Announcer target = (Announcer) this.second;
            MutableState firstState = (MutableState) this.third;
            MutableState secondState = (MutableState) this.fourth;
            BooleanStateAction firstAction = new BooleanStateAction(firstState, (byte) 25);
            BooleanStateAction secondAction = new BooleanStateAction(secondState, (byte) 26);
            Mutex announcer = new Mutex(secondAction, firstAction, (byte) 26);
            ((LinkedHashMap) data.handlers).put(target, announcer);
            return new CleanupTask3(data, target, (byte) 12);
         }
         case 11: {
            ValueSink sink = (ValueSink) this.first;
            gd1 modifier = (gd1) this.second;
            MutableState boundState = (MutableState) this.third;
            MutableState flagState = (MutableState) this.fourth;
            // Order: the value is accepted, then the modifier is updated, then the flag is raised.
            sink.accept((Double) o);
            ey0.w(modifier, boundState);
            flagState.setValue(Boolean.TRUE);
            return unit;
         }
         case 13: {
            MenuInputSession session = (MenuInputSession) this.first;
            JSONObject route = (JSONObject) this.third;
            JSONObject previous = (JSONObject) this.second;
            CanvasState state = (CanvasState) this.fourth;
            // The session is reset before the new route is set, so no earlier route state
            // survives.
            session.reset();
            session.route = route;
            // Going back is offered only when a previous route exists.
            session.canGoBack = previous != null;
            BarController barController = state.barController;
            if (barController != null) {
               barController.pending = session;
            }

            return new MenuRemovalTask(state, session, (byte) 0);
         }
         case 15: {
            CanvasHost host = (CanvasHost) this.first;
            MutableState hostState = (MutableState) this.third;
            MutableState cleanupState = (MutableState) this.fourth;
            return new CanvasCleanup(cleanupState, this.second, host, hostState, (byte) 0);
         }
         case 16: {
            CanvasHost host = (CanvasHost) this.first;
            KeyAction action = (KeyAction) this.second;
            Long timestamp = (Long) this.third;
            j80 selection = (j80) this.fourth;
            KeyEvent event = (KeyEvent) o;
            // Action 0 is ACTION_DOWN. Auto-repeated presses are ignored.
            boolean pressed = event.getAction() == 0 && event.getRepeatCount() == 0;
            switch (event.getKeyCode()) {
            // 66 is KEYCODE_ENTER and 160 is KEYCODE_NUMPAD_ENTER.
            case 66:
            case 160:
               if (pressed) {
                  ScopeUtils.dispatchKey(host, action, timestamp, selection);
               }

               // These keys are consumed on both down and up, even when they do nothing.
               return true;
            // 111 is KEYCODE_ESCAPE. It clears focus from the host.
            case 111:
               if (pressed) {
                  host.setFocus(null);
               }

               return true;
            default:
               return false;
            }
         }
         case 17: {
            JSONObject control = (JSONObject) this.third;
            CanvasHost host = (CanvasHost) this.first;
            JSONObject controlSpec = (JSONObject) this.second;
            MutableState state = (MutableState) this.fourth;
            String phase = (String) o;
            ActionCallback callback = null;
            // Every phase except "down" gets a completion callback.
            if (!phase.equals("down")) {
               callback = new ActionCallback(state, (byte) 13);
            }

            if (control != null) {
               Pair[] pairs = new Pair[2];
               pairs[0] = new Pair("type", "phone");
               JSONObject action = AnimationMath.ofPairs(new Pair("kind", "slider"), new Pair("control", controlSpec),
                     new Pair("phase", phase));
               pairs[1] = new Pair("action", action);
               CanvasHost.sendCanvasCommand(host, AnimationMath.ofPairs(pairs), false, callback, 2);
               return unit;
            }

            // Without a control, no action is sent, but the callback is still posted for phases
            // other than "down".
            if (callback != null) {
               CanvasHost.runOnCanvas(new Options(host, callback, (byte) 12), host);
            }

            return unit;
         }
         default: {
            MutableState wasSatisfied = (MutableState) this.first;
            CanvasHost host = (CanvasHost) this.second;
            MutableState nameState = (MutableState) this.third;
            MutableState editState = (MutableState) this.fourth;
            FocusState result = (FocusState) o;
            // Submits only on a change from satisfied to unsatisfied, then records the current
            // result for the next call.
            if ((Boolean) wasSatisfied.getValue() && !result.isFocused()) {
               CanvasStateKt.submitWorkspaceName(host, nameState, editState, false);
            }

            wasSatisfied.setValue(result.isFocused());
            return unit;
         }
         case 14: {
            MenuInputSession session = (MenuInputSession) this.first;
            String title = (String) this.second;
            CoroutineScope scope = (CoroutineScope) this.third;
            DrawerHost drawer = (DrawerHost) this.fourth;
            FocusState result = (FocusState) o;
            // A satisfied condition claims the title and launches the drawer coroutine.
            if (result.isFocused()) {
               session.title = title;
               zd.O(scope, null, new SessionCoroutine(drawer, null, (byte) 19), 3);
               return unit;
            }

            if (in0.v(session.title, title)) {
               session.title = null;
            }

            return unit;
         }
         case 1: {
            GestureSession session = (GestureSession) this.first;
            RequestHolder holder = (RequestHolder) this.second;
            i52 value = (i52) this.third;
            ImeOptions options = (ImeOptions) this.fourth;
            // When the session is inactive, nothing is registered, but a Signal is still returned.
            if (session.isActive()) {
               InputSource source = session.source;
               Bounds bounds = session.bounds;
               Bounds extent = session.extent;
               Ref.ObjectRef ref = new Ref.ObjectRef();
               TaskDispatcher2 dispatcher = new TaskDispatcher2(source, bounds, ref, (byte) 11);
               LayoutCallbacks service = holder.source;
               service.onMeasure(value, options, dispatcher, extent);
               // The same dispatch is stored in the holder, the ref and the session, so all three
               // refer to one listener.
               ScopedListenerDispatch dispatch = new ScopedListenerDispatch(holder, service);
               holder.pending.set(dispatch);
               ref.element = dispatch;
               session.pending = dispatch;
            }

            return new Signal((byte) 2);
         }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
