/*
 * Runs one of two callbacks, chosen by caseId, on the value passed to invoke. Case 1 finishes a
 * panel drag: it sends a move_tile command when the drop result carries a target, and otherwise
 * starts a bubble grab or resets the drag. Case 8 passes argInt and a float to a listener kept in
 * state. Any exception escapes invoke unchanged.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import art.capycanvas.Native;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class BranchTask implements Function {
  /**
   * Picks the branch in invoke; argInt, ref1 and ref2 mean different things in each case.
   */
  public final int caseId;
  public final int argInt;
  public final Object ref1;
  public final Object ref2;

  public BranchTask(int argInt, Object ref1, Object ref2, int caseId) {
    this.caseId = caseId;
    this.argInt = argInt;
    this.ref1 = ref1;
    this.ref2 = ref2;
  }

  @Override
  public final Object invoke(Object p1) {
    try {
      switch (this.caseId) {
        case 1: {
          Object menu = p1;
          int menuStateId = this.argInt;
          PanelDragController self = (PanelDragController) this.ref1;
          JSONObject bar = (JSONObject) this.ref2;
          // A result from an older drag is ignored: with argInt 3 and generation 4 nothing is sent
          // or reset.
          if (menuStateId == self.generation) {
            // Input that is not a JSONObject, or has no "target", takes the no-target path.
            JSONObject dropPayload = menu instanceof JSONObject ? (JSONObject) menu : null;
            JSONObject target = dropPayload != null ? dropPayload.optJSONObject("target") : null;
            // Throws JSONException if "item" is missing; sneakyThrow rethrows it as is.
            JSONObject payloadItem = bar.getJSONObject("item");
            if (target != null) {
              CanvasHost host = self.host;
              CanvasHost.sendCanvasCommand(host, JsonBuilder.build(
                new Pair("type", "move_tile"),
                new Pair("panel", payloadItem.getString("panel")),
                new Pair("tile", payloadItem.getInt("tile")),
                new Pair("target", target),
                new Pair("viewport", self.viewport)
              ), false, null, 6);
              // The drag resets only after the command is sent, and only if it is still the
              // current one.
              PanelDragController.resetIfCurrent(menuStateId, self);
            } else {
              BubbleGestureController cb = self.callbacks;
              // With no callbacks the grab cannot start, so the drag is reset instead.
              if (cb != null) {
                payloadItem.getClass();
                long pos = self.dragPosition;
                GroupAction groupAction = new GroupAction(menuStateId, self);
                TileCallback onFinished = new TileCallback(menuStateId, self);
                String name = cb.nameOf(payloadItem);
                CanvasHost host = cb.host;
                Long callbackHandle = IdProvider.idOf(host);
                // GrabTask receives the position, the name, the handle and both continuations for
                // the grab's reply.
                host.request(JsonUtils.jsonOf(
                  new Pair("type", "bubble_grab"),
                  new Pair("grab", payloadItem),
                  new Pair("held", Boolean.TRUE)
                ), new GrabTask(onFinished, cb, pos, groupAction, name, callbackHandle, payloadItem));
              } else {
                PanelDragController.resetIfCurrent(menuStateId, self);
              }
            }
          }
          return Unit.INSTANCE;
        }
        case 8: {
          Object y = p1;
          int x = this.argInt;
          MutableState enabledState = (MutableState) this.ref1;
          MutableState listenerState = (MutableState) this.ref2;
          ((Float) y).getClass();
          // The listener runs only while enabledState is true; a null y throws before this.
          if (((Boolean) enabledState.getValue()).booleanValue()) {
            ((Function2) listenerState.getValue()).invoke(x, (Float) y);
          }
          return Unit.INSTANCE;
        }
        default:
          // Built by nothing: their bodies stand in BranchTaskUncalled.
          throw new IllegalStateException("BranchTask case built by nothing");
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * json goes to ref2 and value to ref1, the reverse of the parameter order.
   */
  public BranchTask(int argInt, JSONObject json, Serializable value, int caseId) {
    this.caseId = caseId;
    this.argInt = argInt;
    this.ref2 = json;
    this.ref1 = value;
  }

  /**
   * These constructors differ only in parameter order.
   */
  public BranchTask(Object ref1, int argInt, Object ref2, int caseId) {
    this.caseId = caseId;
    this.ref1 = ref1;
    this.argInt = argInt;
    this.ref2 = ref2;
  }

  public BranchTask(Object ref1, Object ref2, int argInt, int caseId) {
    this.caseId = caseId;
    this.ref1 = ref1;
    this.ref2 = ref2;
    this.argInt = argInt;
  }

  // Rethrows checked exceptions (e.g. JSONException) without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so any Throwable passes through unchecked.
    throw (T) thrown;
  }
}
