package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

/**
 * Forwards the captured settings JSON, density, host, keys, click callback and both states to
 * CanvasComposeUtils.measureDrawerSizes (the drawer sizes the engine measures). The keys array is held by reference, so later changes to it
 * are seen on invoke.
 */
public final class SettingsAction implements Action {
    public final float density;

    public final String[] keys;

    public final MutableState stateA;

    public final MutableState stateB;

    public final JSONObject json;

    public final CanvasHost host;

    public final Action1 onClick;

    public SettingsAction(
            JSONObject json,
            float density,
            CanvasHost host,
            String[] keys,
            Action1 onClick,
            MutableState stateA,
            MutableState stateB
    ) {
        this.json = json;
        this.density = density;
        this.host = host;
        this.keys = keys;
        this.onClick = onClick;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke() {
        MutableState stateA = this.stateA;
        MutableState stateB = this.stateB;
        CanvasComposeUtils.measureDrawerSizes(json, density, host, keys, onClick, stateA, stateB);
        return VoidResult.INSTANCE;
    }
}
