/*
 * Turns keyboard input into JSON step operations for a position control. When enabled, it declines
 * events that the host's keyFilter accepts and action 2 events with Ctrl, Meta or Alt held. It
 * then handles the toggle key, Enter or Space (which send a remove message), and Left or Right
 * (which send step messages with down, move and up phases). stateSecond holds the arrow key
 * currently held and stateIndex the position index, while stateThird to stateFifth go to
 * KeyActions.sendOperation. It returns TRUE when it takes the event and FALSE otherwise.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.view.KeyEvent;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Pair;

public final class KeyEventHandler5 implements Transformer {
   public final boolean enabled;
   public final CanvasHost canvasHost;
   public final MutableState stateFirst;
   public final MutableState stateSecond;
   public final MutableState stateThird;
   public final MutableState stateFourth;
   public final MutableState stateFifth;
   public final MutableState stateIndex;

   public KeyEventHandler5(boolean enabled, CanvasHost canvasHost, MutableState stateFirst, MutableState stateSecond, MutableState stateThird, MutableState stateFourth, MutableState stateFifth, MutableState stateIndex) {
      super();
      this.enabled = enabled;
      this.canvasHost = canvasHost;
      this.stateFirst = stateFirst;
      this.stateSecond = stateSecond;
      this.stateThird = stateThird;
      this.stateFourth = stateFourth;
      this.stateFifth = stateFifth;
      this.stateIndex = stateIndex;
   }

   @Override
   public final Object transform(Object input) {
      KeyEvent event = ((KeyInput)input).event;
      boolean enabled = this.enabled;
      Boolean notHandled = Boolean.FALSE;
      Boolean result = notHandled;
      if (enabled) {
         handle: {
            // Handling continues only when keyFilter rejects the event and the event either is not
            // an action 2 event or has no Ctrl, Meta or Alt held; an action 2 Ctrl+Left therefore
            // returns FALSE.
            if (!this.canvasHost.keyFilter.accept(event)) {
               if (JsonBuilder.actionOf(event) != 2) {
                  break handle;
               }

               if (!event.isCtrlPressed() && !event.isMetaPressed() && !event.isAltPressed()) {
                  break handle;
               }
            }

            result = notHandled;
            return result;
         }

         long keyId = BuildersKt.toKeyId(event.getKeyCode());
         if (KeyId.matches(keyId, KeyId.KEY_TOGGLE)) {
            boolean active = ((Boolean)this.stateFirst.getValue()).booleanValue();
            // The toggle key is declined only when stateFirst is false and no arrow is held;
            // otherwise syncState runs and the event counts as handled.
            if (!active && (KeyId)this.stateSecond.getValue() == null) {
               return notHandled;
            }

            KeyActions.syncState(this.stateFirst, this.stateSecond, this.stateThird, this.stateFourth, this.stateFifth);
         } else {
            if (KeyId.matches(keyId, KeyId.KEY_ENTER) || KeyId.matches(keyId, KeyId.KEY_SPACE)) {
               // Enter and Space are always reported as handled, but only an action 2 event syncs
               // state and sends a remove message built from 0.0 and the current index.
               if (JsonBuilder.actionOf(event) == 2) {
                  KeyActions.syncState(this.stateFirst, this.stateSecond, this.stateThird, this.stateFourth, this.stateFifth);
                  JSONObject removal = KeyActions.buildPositionJson(0.0F, ((Number)this.stateIndex.getValue()).intValue()).put("remove", true);
                  KeyActions.sendOperation(this.stateThird, this.stateFourth, this.stateFifth, removal, null);
               }

               result = Boolean.TRUE;
               return result;
            }

            // Any key other than the toggle key, Enter, Space, Left or Right is left unhandled.
            if (!KeyId.matches(keyId, KeyId.KEY_LEFT) && !KeyId.matches(keyId, KeyId.KEY_RIGHT)) {
               return notHandled;
            }

            if (JsonBuilder.actionOf(event) == 2) {
               String phase;
               // The first action 2 arrow event sends phase down; while a key is already held in
               // stateSecond, a repeat or the other arrow sends move.
               if ((KeyId)this.stateSecond.getValue() == null) {
                  phase = "down";
               } else {
                  phase = "move";
               }

               keyId = BuildersKt.toKeyId(event.getKeyCode());
               KeyId pressed = new KeyId(keyId);
               // The pressed key replaces any held one, so pressing Right while Left is held moves
               // the hold to Right.
               this.stateSecond.setValue(pressed);
               Pair[] fields = new Pair[3];
               fields[0] = new Pair("kind", "position");
               fields[1] = new Pair("index", ((Number)this.stateIndex.getValue()).intValue());
               Pair[] operationFields = new Pair[2];
               operationFields[0] = new Pair("type", "step");
               int direction;
               if (KeyId.matches(BuildersKt.toKeyId(event.getKeyCode()), KeyId.KEY_LEFT)) {
                  direction = -1;
               } else {
                  direction = 1;
               }

               int multiplier;
               if (event.isShiftPressed()) {
                  multiplier = 10;
               } else {
                  multiplier = 1;
               }

               // steps is -1 for Left and 1 for Right, multiplied by 10 when Shift is held, so
               // Shift+Left gives -10.
               operationFields[1] = new Pair("steps", direction * multiplier);
               JSONObject operation = JsonBuilder.build(operationFields);
               fields[2] = new Pair("operation", operation);
               // The message has the shape {kind: position, index: n, operation: {type: step,
               // steps: s}}.
               JSONObject message = JsonBuilder.build(fields);
               KeyActions.sendOperation(this.stateThird, this.stateFourth, this.stateFifth, message, phase);
            } else {
               // Other events end the hold only when they carry the key stored in stateSecond;
               // releasing a key that is not held sends nothing but is still reported as handled.
               KeyId pressed = (KeyId)this.stateSecond.getValue();
               keyId = BuildersKt.toKeyId(event.getKeyCode());
               boolean released;
               if (pressed == null) {
                  released = false;
               } else {
                  released = KeyId.matches(pressed.id, keyId);
               }

               if (released) {
                  this.stateSecond.setValue(null);
                  Pair[] fields = new Pair[3];
                  fields[0] = new Pair("kind", "position");
                  fields[1] = new Pair("index", ((Number)this.stateIndex.getValue()).intValue());
                  Pair[] operationFields = new Pair[2];
                  operationFields[0] = new Pair("type", "step");
                  // The up message repeats the same shape with steps 0.
                  operationFields[1] = new Pair("steps", 0);
                  JSONObject operation = JsonBuilder.build(operationFields);
                  fields[2] = new Pair("operation", operation);
                  JSONObject message = JsonBuilder.build(fields);
                  KeyActions.sendOperation(this.stateThird, this.stateFourth, this.stateFifth, message, "up");
               }
            }
         }

         // Every path that reaches this point reports TRUE, including an arrow release that sent
         // nothing.
         result = Boolean.TRUE;
         return result;
      } else {
         // A disabled handler never consumes keys.
         return result;
      }
   }
}
