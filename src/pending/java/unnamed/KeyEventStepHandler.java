/*
 * Handles one key event for a stepping control built from shared MutableStates, a gd1 state object
 * and the host. A held key is released on its matching type-1 event before anything else. The
 * host's key handler then gets the event, and only if it declines does this code handle type-2
 * cancel, confirm, step-up and step-down keys through StepControls and ey0. It returns true when
 * it consumes the event.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.view.KeyEvent;

import art.capycanvas.CanvasHost;

import java.util.List;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public final class KeyEventStepHandler implements Transformer {
    public final boolean focusFlag;
    public final DoubleRange config;
    public final MutableState startValueState;
    public final gd1 stateMachine;
    public final boolean enabledFlag;
    public final CanvasHost host;
    public final boolean repeatFlag;
    public final MutableState pendingState;
    public final MutableState valueState;
    public final Transformer fallbackHandler;
    public final Transformer parentHandler;
    public final MutableState stepSizeState;
    public final String mode;
    public final Action dismissCallback;
    public final String name;
    public final MutableState endValueState;
    public final MutableState finalState;
    public final MutableState activeHandlerState;
    public final MutableState rangeState;
    public final JSONObject options;

    /**
     * Parameters are stored under other names: for example activeKeyState becomes valueState,
     * pendingBackHandlerCount becomes stateMachine, minRangeState becomes pendingState and
     * maxStepSizeState becomes finalState.
     */
    public KeyEventStepHandler(DoubleRange inputValidator, Action cancelFun, Transformer onStepCallback, Transformer finishFun, MutableState activeKeyState, MutableState activeHandlerState, MutableState startValueState, MutableState endValueState, MutableState overrideRangeState, MutableState overrideStepSizeState, MutableState minRangeState, MutableState maxStepSizeState, gd1 pendingBackHandlerCount, CanvasHost focusManager, String initialValue, String tunerManager, JSONObject currentFocusRect, boolean initialSelection, boolean selectedFocusRect, boolean useStartValue) {
        this.host = focusManager;
        this.dismissCallback = cancelFun;
        this.valueState = activeKeyState;
        this.stateMachine = pendingBackHandlerCount;
        this.activeHandlerState = activeHandlerState;
        this.name = initialValue;
        this.startValueState = startValueState;
        this.endValueState = endValueState;
        this.rangeState = overrideRangeState;
        this.stepSizeState = overrideStepSizeState;
        this.mode = tunerManager;
        this.config = inputValidator;
        this.parentHandler = onStepCallback;
        this.fallbackHandler = finishFun;
        this.options = currentFocusRect;
        this.enabledFlag = initialSelection;
        this.repeatFlag = selectedFocusRect;
        this.focusFlag = useStartValue;
        this.pendingState = minRangeState;
        this.finalState = maxStepSizeState;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((KeyInput) obj).event;
        final int eventType = JsonBuilder.eventType(keyEvent);
        MutableState keyState = this.valueState;
        // This check comes before host dispatch, so the release of a held key is never offered to
        // the host.
        if (eventType == 1) {
            long keyCode = zd.h(keyEvent.getKeyCode());
            KeyId heldKey = (KeyId) keyState.getValue();
            // With no held key nothing matches, and the event goes on to the host.
            if (heldKey != null ? keyCode == heldKey.code : false) {
                StepControls.endKeyHold(this.stateMachine, keyState, this.activeHandlerState, false);
                return true;
            }
        }
        // When the host's dispatch returns true, all handling here is skipped and the method
        // returns false.
        if (!this.host.keyHandler.dispatch(keyEvent)) {
            int eventType2 = JsonBuilder.eventType(keyEvent);
            MutableState pending = this.pendingState;
            Action action = this.dismissCallback;
            String str = this.name;
            MutableState endState = this.endValueState;
            if (eventType2 != 2 || !KeyId.matches(zd.h(keyEvent.getKeyCode()), KeyId.CANCEL)) {
                // Confirm is always consumed; the dismiss action runs only when shouldApply
                // returns true.
                if (JsonBuilder.eventType(keyEvent) == 2 && KeyId.matches(zd.h(keyEvent.getKeyCode()), KeyId.CONFIRM)) {
                    if (ey0.shouldApply(str, this.startValueState, endState, this.rangeState, this.stepSizeState, this.mode, this.config, this.parentHandler, this.fallbackHandler, this.stateMachine, this.options, this.enabledFlag, this.repeatFlag, this.focusFlag, this.host, pending, this.finalState, false, 393216)) {
                        action.perform();
                    }
                    return true;
                }
                // Events other than type 2 that were not released above are left unconsumed.
                if (JsonBuilder.eventType(keyEvent) != 2) {
                    return false;
                }
                // contains depends on KeyId equality, so the pressed code is wrapped in a KeyId
                // before the check.
                final List stepKeys = ComposeHelpers2.listOf(new KeyId[]{new KeyId(KeyId.STEP_UP), new KeyId(KeyId.STEP_DOWN)});
                final long pressedCode = zd.h(keyEvent.getKeyCode());
                if (stepKeys.contains(new KeyId(pressedCode))) {
                    // A different held key has its hold ended first, before the new key replaces
                    // it in keyState.
                    if (keyState.getValue() != null) {
                        KeyId currentKey = (KeyId) keyState.getValue();
                        long keyCode = zd.h(keyEvent.getKeyCode());
                        if (!(currentKey != null ? KeyId.matches(currentKey.code, keyCode) : false)) {
                            StepControls.endKeyHold(this.stateMachine, keyState, this.activeHandlerState, false);
                        }
                    }
                    // The new hold starts before keyState is set and before shouldApply reads the
                    // shared states.
                    StepControls.beginKeyHold(this.stateMachine, this.activeHandlerState);
                    keyState.setValue(new KeyId(zd.h(keyEvent.getKeyCode())));
                    // The step goes out as a JSON object with type step and steps 1 for STEP_UP or
                    // -1 for STEP_DOWN, only when shouldApply returns true. The key is consumed
                    // either way.
                    if (ey0.shouldApply(str, this.startValueState, endState, this.rangeState, this.stepSizeState, this.mode, this.config, this.parentHandler, this.fallbackHandler, this.stateMachine, this.options, this.enabledFlag, this.repeatFlag, this.focusFlag, this.host, pending, this.finalState, false, 131072)) {
                        Pair typePair = new Pair("type", "step");
                        int steps = KeyId.matches(zd.h(keyEvent.getKeyCode()), KeyId.STEP_UP) ? 1 : -1;
                        JSONObject stepEvent = JsonBuilder.build(new Pair[]{typePair, new Pair("steps", Integer.valueOf(steps))});
                        ey0.applyStep(this.mode, this.config, this.parentHandler, this.fallbackHandler, this.stateMachine, this.stepSizeState, this.options, this.enabledFlag, this.repeatFlag, this.focusFlag, this.host, pending, this.finalState, stepEvent);
                    }
                    return true;
                }
            } else {
                // On cancel, if the state machine reads 1 it moves to 2, tells the active handler
                // "cancel" if one is set, and cancels the pending change. Otherwise shouldApply's
                // result is ignored and dismiss always runs.
                if (this.stateMachine.g() == 1) {
                    this.stateMachine.h(2);
                    Function1 handler = (Function1) this.activeHandlerState.getValue();
                    if (handler != null) {
                        handler.invoke("cancel");
                    }
                    StepControls.cancelPending(str, this.startValueState, endState, this.rangeState, this.stepSizeState, this.mode, this.config, this.parentHandler, this.fallbackHandler, this.stateMachine, this.options, this.enabledFlag, this.repeatFlag, this.focusFlag, this.host, pending, this.finalState, true, true);
                } else {
                    ey0.shouldApply(str, this.startValueState, endState, this.rangeState, this.stepSizeState, this.mode, this.config, this.parentHandler, this.fallbackHandler, this.stateMachine, this.options, this.enabledFlag, this.repeatFlag, this.focusFlag, this.host, pending, this.finalState, true, 262144);
                    action.perform();
                }
                return true;
            }
        }
        // Reached when the host consumed the event, or when a type-2 key is none of cancel,
        // confirm, step up or step down.
        return false;
    }
}
