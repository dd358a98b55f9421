package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.reflect.KProperty;

/**
 * kind 0 holds a NativeDispatchFunction in value and traverses on activation. Any other kind holds
 * a String and writes it under Headers.stringKey.
 */
public final class StringSemanticsNode extends ModifierNode implements SemanticsWriter {
    public final byte kind;
    public Object value;

    public StringSemanticsNode(byte b) {
        this.kind = b;
    }

    @Override
    public final void onActivate() {
        if (this.kind == 0) {
            ComposeHelpers.traverse(this, JobKey.traverseKey, new NativeDispatchFunction((byte) 6));
        }
    }

    @Override
    public final void writeState(SemanticsPropertyReceiver sink) {
        if (this.kind != 0) {
            // For nonzero kinds value must be a String, or this cast throws.
            String value = (String) this.value;
            KProperty[] properties = Keys.properties;
            SemanticsPropertyKey key = Headers.stringKey;
            KProperty propertyKey = Keys.properties[15];
            key.getClass();
            sink.set(key, value);
            return;
        }
        ComposeHelpers.traverse(this, JobKey.traverseKey, new ToggleAutofillHandler(sink, (byte) 0));
        ((NativeDispatchFunction) this.value).getClass();
    }
}
