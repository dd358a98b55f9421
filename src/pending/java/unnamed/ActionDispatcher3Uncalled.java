package unnamed;
import java.lang.ref.WeakReference;

import androidx.compose.ui.focus.FocusManager;

import androidx.compose.runtime.MutableState;

import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputConnection;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.SoftwareKeyboardController;

/**
 * Single Function1 callback whose behaviour depends on kind. Target and argument are cast per branch, so
 * a mismatched pair fails with ClassCastException only when g runs.
 */
/**
 * ActionDispatcher3's bodies that no file builds (kinds 0, 1, 2, 3, 4, 6, 7, 9, 10, 11, 13, 14, 15, else), moved here unchanged in their first-commit
 * text, and kind 12 (built only by SwitchLambdaUncalled). Kinds 5 (PositionMeasure) and 8 (CanvasSessionTask's frame wait, its cancellation)
 * are built; 16 stays in ActionDispatcher3, built only by the waiting CanvasComposableUncalled. This file stays out of the build;
 * ActionDispatcher3 throws for the others.
 */
public final class ActionDispatcher3Uncalled implements Transformer {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public ActionDispatcher3Uncalled(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object p0) {
        Object invoke;
        byte b = this.kind;
        boolean z = false;
        int i = 0;
        // Kind 0 runs on completion and ignores the Throwable. Under the lock, every live
        // wrapper's connection is closed and set to null. Entries whose referent was collected are
        // skipped.
        if (b == 0) {
            Throwable th = (Throwable) p0;
            DispatchState dispatchState = (DispatchState) this.target;
            synchronized (dispatchState.lock) {
                dispatchState.running = true;
                k11 queue = dispatchState.queue;
                Object[] objArr = queue.e;
                // The loop bound is read once, so the loop visits only entries present when the
                // sweep began.
                int i2 = queue.g;
                while (i < i2) {
                    InputConnectionWrapper inputConnectionWrapper = (InputConnectionWrapper) ((WeakReference) objArr[i]).get();
                    if (inputConnectionWrapper != null) {
                        InputConnection connection = inputConnectionWrapper.connection;
                        if (connection != null) {
                            connection.closeConnection();
                            inputConnectionWrapper.connection = null;
                        }
                    }
                    i++;
                }
                // The queue is emptied only after every entry has been closed, and under the same
                // lock.
                dispatchState.queue.g();
            }
            // The pending value is cleared before the source is closed.
            SessionHolder holder = ((Repository) this.argument).holder;
            holder.pending.set(null);
            holder.source.close();
            invoke = rb2.a;
        } else if (b == 12) {
            int intValue = ((Number) p0).intValue();
            invoke = ((ItemCallback) this.target).g(((ArrayList) this.argument).get(intValue));
        } else if (b == 1) {
            Throwable th2 = (Throwable) p0;
            FrameDispatcher3 frameDispatcher3 = (FrameDispatcher3) this.target;
            FrameDispatcher frameDispatcher = (FrameDispatcher) this.argument;
            synchronized (frameDispatcher3.lock) {
                frameDispatcher3.frameCallbacks.remove(frameDispatcher);
            }
            invoke = rb2.a;
        } else if (b == 2) {
            Throwable th3 = (Throwable) p0;
            ((Choreographer) ((FrameAwaiter) this.target).source).removeFrameCallback((FrameDispatcher) this.argument);
            invoke = rb2.a;
        } else if (b == 3) {
            KeyEvent keyEvent = ((KeyInput) p0).event;
            MutableState state = (MutableState) this.argument;
            // Kind 3 never consumes the key and always returns false. It only resets the state
            // when the applier is inactive.
            if (!((NodeApplier) this.target).isActive()) {
                state.setValue(Boolean.FALSE);
            }
            invoke = Boolean.FALSE;
        } else if (b == 4) {
            KeyEvent keyEvent = ((KeyInput) p0).event;
            long keyOf = Builders.keyOf(keyEvent.getKeyCode());
            // The step is +2 or -2 depending on the key. Any other key gives 0 and is not
            // consumed. Shift wins over Ctrl or Alt when choosing the speed.
            float f = KeyCodes.keyEquals(keyOf, KeyCodes.KEY_STEP_UP) ? 2.0f : KeyCodes.keyEquals(keyOf, KeyCodes.KEY_STEP_DOWN) ? -2.0f : 0.0f;
            if (JJsonBuilder.keyAction(keyEvent) == 2 && f != 0.0f) {
                Function2 function2 = (Function2) this.target;
                // The key is consumed only when the step handler exists. The follow-up callback is
                // optional and receives false.
                if (function2 != null) {
                    function2.invoke(f, keyEvent.isShiftPressed() ? "fast" : keyEvent.isCtrlPressed() || keyEvent.isAltPressed() ? "fine" : "normal");
                    Function1 function1 = (Function1) this.argument;
                    if (function1 != null) {
                        function1.invoke(Boolean.FALSE);
                    }
                    z = true;
                }
            }
            invoke = Boolean.valueOf(z);
        } else if (b == 6) {
            KeyEvent keyEvent = ((KeyInput) p0).event;
            // Kind 6 consumes the key only in Selection mode, for key code 4 with keyAction 1.
            if (((SelectionHost) this.target).getMode() == SelectionMode.Selection && keyEvent.getKeyCode() == 4 && JJsonBuilder.keyAction(keyEvent) == 1) {
                ((SelectionController) this.argument).deselect(null);
                z = true;
            }
            invoke = Boolean.valueOf(z);
        } else if (b == 7) {
            Throwable th4 = (Throwable) p0;
            ViewTreeObserver viewTreeObserver = (ViewTreeObserver) this.target;
            // ViewTreeObserver throws IllegalStateException when it is used after it is no longer
            // alive, so that case is skipped.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.unregisterFrameCommitCallback((DeferredCallback) this.argument);
            }
            invoke = rb2.a;
        } else if (b == 9) {
            Status status = (Status) p0;
            long j;
            // Reading and incrementing under the shared lock gives each entry a distinct,
            // increasing id, even across threads.
            synchronized (ContextRegistry.lock) {
                j = ContextRegistry.counter++;
            }
            invoke = new StatusEntry(j, status, (Function1) this.target, (Function1) this.argument);
        } else if (b == 10) {
            Throwable th6 = (Throwable) p0;
            TextSubstitutionInfo textSubstitutionInfo = (TextSubstitutionInfo) this.target;
            Object obj3 = textSubstitutionInfo.original;
            Continuation2 continuation2 = (Continuation2) this.argument;
            // Locks on the original object, so any other code that changes the substitution list
            // must hold the same lock.
            synchronized (obj3) {
                ((ArrayList) textSubstitutionInfo.substitution).remove(continuation2);
            }
            invoke = rb2.a;
        } else if (b == 11) {
            KeyEvent keyEvent = ((KeyInput) p0).event;
            PaletteState paletteState = (PaletteState) this.argument;
            // Kind 11 defers to the host key router first. Only the cancel key with keyAction 2
            // ends editing and drops the pending entry.
            if (!((CanvasHost) this.target).keyRouter.handles(keyEvent) && KeyCodes.keyEquals(Builders.keyOf(keyEvent.getKeyCode()), KeyCodes.KEY_CANCEL) && JJsonBuilder.keyAction(keyEvent) == 2) {
                paletteState.setEditing(false);
                paletteState.setPendingEntry(null);
                z = true;
            }
            invoke = Boolean.valueOf(z);
        } else if (b == 13) {
            KeyEvent keyEvent = ((KeyInput) p0).event;
            Function0 action0 = (Function0) this.target;
            // The primary action fires on keyAction 2 and the secondary on 1. The key is consumed
            // on both actions, so the other half of the press never reaches other handlers. With
            // no primary handler, a primary key falls through to the secondary test.
            boolean primary = KeyCodes.keyEquals(Builders.keyOf(keyEvent.getKeyCode()), KeyCodes.KEY_PRIMARY) || (KeyCodes.keyEquals(Builders.keyOf(keyEvent.getKeyCode()), KeyCodes.KEY_SHIFT_PRIMARY) && keyEvent.isShiftPressed());
            boolean secondary = KeyCodes.keyEquals(Builders.keyOf(keyEvent.getKeyCode()), KeyCodes.KEY_SECONDARY_A) || KeyCodes.keyEquals(Builders.keyOf(keyEvent.getKeyCode()), KeyCodes.KEY_SECONDARY_B) || KeyCodes.keyEquals(Builders.keyOf(keyEvent.getKeyCode()), KeyCodes.KEY_SECONDARY_C);
            if (primary && action0 != null) {
                if (JJsonBuilder.keyAction(keyEvent) == 2) {
                    action0.invoke();
                }
                z = true;
            } else if (secondary) {
                if (JJsonBuilder.keyAction(keyEvent) == 1) {
                    ((Function0) this.argument).invoke();
                }
                z = true;
            }
            invoke = Boolean.valueOf(z);
        } else if (b == 14) {
            KeyEvent keyEvent = ((KeyInput) p0).event;
            CanvasHost canvasHost = (CanvasHost) this.argument;
            // Kind 14 forwards every key except KEY_B and keys the router claims. It does nothing
            // when the JSON target is null.
            if (((JSONObject) this.target) != null && !KeyCodes.keyEquals(Builders.keyOf(keyEvent.getKeyCode()), KeyCodes.KEY_B) && !canvasHost.keyRouter.handles(keyEvent)) {
                ComposeRuntime.handleKeyEvent(canvasHost, keyEvent);
                z = true;
            }
            invoke = Boolean.valueOf(z);
        } else if (b == 15) {
            KeyEvent keyEvent = ((KeyInput) p0).event;
            FocusManager pageLayoutSpec = (FocusManager) this.target;
            InputDevice device = keyEvent.getDevice();
            // The device must support the source mask and be non-virtual, unless the event source
            // matches the one allowed value. Events from source 257 are always ignored.
            if (device != null && device.supportsSource(513)
                    && (!device.isVirtual() || keyEvent.getSource() == 33554433) && JJsonBuilder.keyAction(keyEvent) == 2
                    && keyEvent.getSource() != 257) {
                // Key codes 19 to 22 map to navigate directions 5, 6, 3 and 4, and the result
                // reports whether navigation happened.
                if (TextRangeUtils.isKeyCode(19, keyEvent)) {
                    z = FocusMoves.move(pageLayoutSpec, 5);
                } else if (TextRangeUtils.isKeyCode(20, keyEvent)) {
                    z = FocusMoves.move(pageLayoutSpec, 6);
                } else if (TextRangeUtils.isKeyCode(21, keyEvent)) {
                    z = FocusMoves.move(pageLayoutSpec, 3);
                } else if (TextRangeUtils.isKeyCode(22, keyEvent)) {
                    z = FocusMoves.move(pageLayoutSpec, 4);
                } else if (TextRangeUtils.isKeyCode(23, keyEvent)) {
                    SoftwareKeyboardController preset = ((SelectionHost) this.argument).preset;
                    if (preset != null) {
                        ((DefaultPreset) preset).apply();
                    }
                    z = true;
                }
            }
            invoke = Boolean.valueOf(z);
        } else {
            // This branch handles every kind above 16.
            KeyEvent keyEvent = ((KeyInput) p0).event;
            CanvasHost canvasHost2 = (CanvasHost) this.target;
            TimelineState timelineState = (TimelineState) this.argument;
            // Ignored while the host is locked. If anything is selected, labelled or active, the
            // timeline is reset instead. Dismiss is sent only when all three are empty.
            if (keyEvent.getKeyCode() == 111 && keyEvent.getAction() == 0 && !canvasHost2.inputLocked) {
                if (timelineState.getSelectedName() == null && timelineState.getLabel() == null && !((Boolean) timelineState.isActive.getValue()).booleanValue()) {
                    WebApp.sendWorkspaceType(canvasHost2, "dismiss");
                } else {
                    timelineState.reset();
                }
                z = true;
            }
            invoke = Boolean.valueOf(z);
        }
        return invoke;
    }
}
