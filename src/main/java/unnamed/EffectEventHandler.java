/*
 * Handles a JSON event for a layer drag. It ignores the event unless the generation counter, the
 * payload's epoch and the host's current session epoch all still match the values captured at
 * construction. For a drop that carries both target and position, it sends a drop action built
 * from the captured id, target, fraction and surface, not from the payload. Otherwise it publishes
 * a new LayerDragState that keeps the current state's first five fields and takes target, position
 * and effect owner from the payload.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class EffectEventHandler implements Transformer {
    public final int generation;
    public final long epoch;
    public final CanvasHost host;
    public final boolean isDrop;
    public final long effectId;
    public final Long target;
    public final float fraction;
    public final String surface;
    public final LayerDragState effectState;
    public final IntValueState counter;
    public final MutableState output;

    @Override
    public final Object transform(Object value) {
        JSONObject payload = value instanceof JSONObject ? (JSONObject) value : null;
        Unit unit = Unit.INSTANCE;
        if (payload == null) {
            return unit;
        }
        int currentGeneration = counter.getValue();
        // A counter that moved since this handler was built, e.g. built at 3 and now 4, marks the
        // event as stale.
        if (generation != currentGeneration) {
            return unit;
        }
        // optLong gives 0 when epoch is absent, so a payload without an epoch only passes when the
        // captured epoch is 0.
        long incomingEpoch = payload.optLong("epoch");
        if (incomingEpoch != epoch) {
            return unit;
        }
        Long activeEpoch = SessionUtils.currentEpoch(host);
        if (activeEpoch == null || activeEpoch.longValue() != epoch) {
            return unit;
        }
        String jsonPosition = payload.optString("position");
        // isNull is true both for a missing key and for an explicit JSON null, so either case
        // gives null here rather than optString's empty default; target and effect_owner follow
        // the same rule.
        if (payload.isNull("position")) {
            jsonPosition = null;
        }
        Long jsonTarget = payload.optLong("target");
        if (payload.isNull("target")) {
            jsonTarget = null;
        }
        if (isDrop) {
            if (jsonTarget == null || jsonPosition == null) {
                return unit;
            }
            Pair[] message = new Pair[]{
                    new Pair("op", "drop"),
                    new Pair("id", effectId),
                    new Pair("target", target),
                    new Pair("fraction", fraction),
                    new Pair("surface", surface),
            };
            ClickableComposables.sendAction(host, JsonBuilder.build(message));
            return unit;
        }
        Long effectOwnerValue = payload.optLong("effect_owner");
        Long effectOwner = payload.isNull("effect_owner") ? null : effectOwnerValue;
        LayerDragState currentEffect = effectState;
        long currentId = currentEffect.id;
        long currentPointer = currentEffect.pointer;
        Long currentTarget = currentEffect.target;
        float currentFraction = currentEffect.fraction;
        String currentSurface = currentEffect.surface;
        LayerDragState next = new LayerDragState(currentId, currentPointer, currentTarget, currentFraction, currentSurface, jsonTarget, jsonPosition, effectOwner);
        output.setValue(next);
        return unit;
    }

    public EffectEventHandler(int generation, long epoch, CanvasHost host, boolean isDrop, long effectId, Long target, float fraction, String surface, LayerDragState effectState, IntValueState counter, MutableState output) {
        this.generation = generation;
        this.epoch = epoch;
        this.host = host;
        this.isDrop = isDrop;
        this.effectId = effectId;
        this.target = target;
        this.fraction = fraction;
        this.surface = surface;
        this.effectState = effectState;
        this.counter = counter;
        this.output = output;
    }
}
