/*
 * Applies an enabled flag, and sometimes a disabled reason, to the semantics receiver passed to
 * transform. Enabled is true only when actual equals expectedValue. Any throwable, such as a
 * JSONException for a missing key, is rethrown unchecked.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import org.json.JSONObject;
import kotlin.Unit;

public final class DisabledReasonSetter implements Transformer {
    public final int actual;
    public final int expectedValue;
    public final boolean enabled;
    public final JSONObject json;

    @Override
    public final Object transform(Object value) {
        try {
            SemanticsPropertyReceiver sink = (SemanticsPropertyReceiver) value;
            sink.getClass();
            boolean isActive = actual == expectedValue;
            Keys.setEnabled(sink, isActive);
            // The reason depends on the enabled field, not on isActive, so both can apply at once,
            // e.g. actual 2, expected 2, enabled false sets enabled true and also sets the reason.
            if (!enabled) {
                JSONObject jsonSource = json;
                String reason = jsonSource.getString("disabled_reason");
                reason.getClass();
                Keys.setDisabledReason(sink, reason);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public DisabledReasonSetter(int actual, int expectedValue, boolean enabled, JSONObject json) {
        this.actual = actual;
        this.expectedValue = expectedValue;
        this.enabled = enabled;
        this.json = json;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T { throw (T) throwable; }
}
