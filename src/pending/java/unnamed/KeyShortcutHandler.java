/*
 * Turns a key event into a shortcut acting on the canvas's text state. transform first offers the
 * event to canvas.keyDispatcher, and only if that does not consume it and JsonBuilder.actionType
 * reports 2 is the key matched. The MASK_V key resets the text, active and selection states, loads
 * the 'text' string into textValue and runs callback. MASK_S or MASK_H passes every held state to
 * NewDrawingScreensKt.applyExpression and runs callback only when that returns true. The returned
 * Boolean is true only when one of these shortcuts matched.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.view.KeyEvent;

import art.capycanvas.CanvasHost;

import java.util.Objects;

import org.json.JSONObject;

public final class KeyShortcutHandler implements Transformer {
   public final CanvasHost canvas;
   public final JSONObject strings;
   public final Action callback;
   public final MutableState textState;
   public final MutableState activeState;
   public final MutableState selectionState;
   public final MutableState textValue;
   public final double threshold;
   public final Transformer handler;
   public final JSONObject options;
   public final MutableState pendingState;

   public KeyShortcutHandler(
      double threshold,
      Action action,
      Transformer modalNode,
      MutableState textState,
      MutableState activeState,
      MutableState selectionState,
      MutableState textValue,
      MutableState pendingState,
      CanvasHost canvasHost,
      JSONObject canvasData,
      JSONObject options
   ) {
      this.canvas = canvasHost;
      this.strings = canvasData;
      this.callback = action;
      this.textState = textState;
      this.activeState = activeState;
      this.selectionState = selectionState;
      this.textValue = textValue;
      this.threshold = threshold;
      this.handler = modalNode;
      this.options = options;
      this.pendingState = pendingState;
   }

   @Override
   public final Object transform(Object event) {
      try {
         KeyEvent nativeEvent = ((jo0)event).a;
         CanvasHost canvas = this.canvas;
         boolean consumed = canvas.keyDispatcher.dispatch(nativeEvent);
         boolean handled = false;
         // Events the dispatcher consumed, or with any other action type, return false and change
         // no state.
         if (!consumed && JsonBuilder.actionType(nativeEvent) == 2) {
            long key = KeyCodes.toKey(nativeEvent.getKeyCode());
            if (KeyMasks.hasMask(key, KeyMasks.MASK_V)) {
               this.textState.setValue(Boolean.FALSE);
               this.activeState.setValue(Boolean.FALSE);
               this.selectionState.setValue(null);
               JSONObject jsonData = this.strings;
               // getString throws JSONException if 'text' is absent, and requireNonNull throws if
               // it maps to null; either failure leaves after the three states above were already
               // reset.
               this.textValue.setValue(new i52(0L, 6, Objects.requireNonNull(jsonData.getString("text"))));
               this.callback.run();
               handled = true;
            } else if (KeyMasks.hasMask(key, KeyMasks.MASK_S) || KeyMasks.hasMask(key, KeyMasks.MASK_H)) {
               if (NewDrawingScreensKt.applyExpression(
                  this.threshold,
                  this.handler,
                  this.textValue,
                  this.textState,
                  this.activeState,
                  this.pendingState,
                  this.selectionState,
                  canvas,
                  this.strings,
                  this.options
               )) {
                  this.callback.run();
               }

               // handled is true for S or H even when applyExpression returns false and callback
               // is skipped.
               handled = true;
            }
         }

         return handled;
      } catch (Throwable thrown) {
         // Rethrown with its own type, so a JSONException reaches the caller unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSONException) without wrapping them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
