package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import art.capycanvas.CanvasHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * The body of ActionPanel's dialog form (kind 5): the panel's value field, labelled by the action's
 * "label", showing its "radius" with its "numeric" settings and tagged "id-value". The dialog itself
 * gives the title and the apply and dismiss buttons. A changed value goes to the controller's value
 * op (RadiusCommandCallback).
 */
public final class DialogBody implements Function2 {
    public final JSONObject action;
    public final String id;
    public final CanvasHost host;
    public final CanvasStateHolder controller;
    public final byte kind;

    public DialogBody(JSONObject action, String id, CanvasHost host, CanvasStateHolder controller, byte kind) {
        this.action = action;
        this.id = id;
        this.host = host;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        try {
            String label = action.getString("label");
            float value = (float) action.getDouble("radius");
            JSONObject numeric = action.getJSONObject("numeric");
            Modifier fieldModifier = EmptyValueArray.testTag(
                    EmptyValueArray.paddingEach(Modifier.Companion, 0.0f, 0.0f, 8.0f, 0.0f, 11), id.concat("-value"));
            boolean changedTargets = composer.changedInstance(host) | composer.changed(controller);
            Object onChange = composer.rememberedValue();
            if (changedTargets || onChange == Composer.Companion.getEmpty()) {
                onChange = new RadiusCommandCallback(controller, host, (byte) 0);
                composer.updateRememberedValue(onChange);
            }
            FieldComposables.valueField(label, value, numeric, fieldModifier, false, null, false, id, false, false, false, false,
                    false, null, null, null, null, null, null, null, 0L, (Transformer) onChange, composer, 0, 0, 2097008);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
