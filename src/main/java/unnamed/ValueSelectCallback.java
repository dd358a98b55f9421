/*
 * Writes two Compose states only if its captured context still matches: source.g() must equal
 * selectedIndex, and the host's long id from MaterialRipple.getLongId must be non-null and equal
 * targetId. When both hold, target gets the stored value, and errorTarget gets the argument if it
 * is a JSONObject, else null. Unit is returned either way.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;

public final class ValueSelectCallback implements Transformer {
    public final int selectedIndex;
    public final CanvasHost host;
    public final long targetId;
    public final JSONObject value;
    public final gd1 source;
    public final MutableState target;
    public final MutableState errorTarget;

    public ValueSelectCallback(int selectedIndex, CanvasHost host, long targetId, JSONObject value, gd1 source, MutableState target, MutableState errorTarget) {
        this.selectedIndex = selectedIndex;
        this.host = host;
        this.targetId = targetId;
        this.value = value;
        this.source = source;
        this.target = target;
        this.errorTarget = errorTarget;
    }

    @Override
    public final Object transform(Object obj) {
        int currentSelectedIndex = this.source.g();
        // Example: if it was built with selectedIndex 2 and g() now returns 3, neither state is
        // written.
        if (this.selectedIndex == currentSelectedIndex) {
            Long longId = MaterialRipple.getLongId(this.host);
            if (longId != null && longId.longValue() == this.targetId) {
                this.target.setValue(this.value);
                this.errorTarget.setValue(obj instanceof JSONObject ? (JSONObject) obj : null);
            }
        }
        return Unit.INSTANCE;
    }
}
