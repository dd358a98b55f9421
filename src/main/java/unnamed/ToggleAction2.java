/*
 * Reacts to an ImeActionHandler event by running the stored action when two checks pass. It first
 * reads the current TextFieldValue from stateHolder and does nothing while that value has a
 * composition. Otherwise it hands every captured field to ey0.shouldApply and invokes the action
 * only if that call returns true.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

public final class ToggleAction2 implements Transformer {
    public final Action action;
    public final MutableState stateHolder;
    public final String label;
    public final MutableState valueA;
    public final MutableState valueB;
    public final MutableState valueC;
    public final String tag;
    public final DoubleRange shape;
    public final Transformer startHandler;
    public final Transformer endHandler;
    public final Modifier config;
    public final JSONObject params;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final CanvasHost host;
    public final MutableState minSize;
    public final MutableState maxSize;

    public ToggleAction2(Action action, MutableState stateHolder, String label,
                        MutableState valueA, MutableState valueB, MutableState valueC,
                        String tag, DoubleRange shape, Transformer startHandler,
                        Transformer endHandler, Modifier config, JSONObject params,
                        boolean enabled, boolean visible, boolean selected, CanvasHost host,
                        MutableState minSize, MutableState maxSize) {
        this.action = action;
        this.stateHolder = stateHolder;
        this.label = label;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.tag = tag;
        this.shape = shape;
        this.startHandler = startHandler;
        this.endHandler = endHandler;
        this.config = config;
        this.params = params;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.host = host;
        this.minSize = minSize;
        this.maxSize = maxSize;
    }

    @Override
    public final Object transform(Object event) {
        ImeActionHandler handler = (ImeActionHandler) event;
        // The event gets only a null check; its contents play no part in the decision.
        handler.getClass();

        // The composition check comes first, so shouldApply is never called while a composition is
        // present. The trailing false and 393216 are passed to it as they stand.
        if (((TextFieldValue) stateHolder.getValue()).composition == null &&
                ey0.shouldApply(label, stateHolder, valueA, valueB, valueC,
                        tag, shape, startHandler, endHandler,
                        config, params, enabled, visible, selected, host,
                        minSize, maxSize,
                        false, 393216)) {
            // The action runs at most once per event, and the result is always Unit.
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
