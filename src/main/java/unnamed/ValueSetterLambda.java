/*
 * Writes an incoming value into the captured MutableState, then resets the CaptureSession, and
 * always returns Unit. Variant 2 takes a Boolean and writes it unconditionally. Every other
 * variant takes a String and writes it only while holder.isReady() is false, leaving both state
 * and session untouched otherwise.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ValueSetterLambda implements Transformer {
    public final byte variant;
    public final CaptureSession holder;
    public final MutableState property;

    public ValueSetterLambda(CaptureSession captureSession, MutableState mutableState, byte b) {
        this.variant = b;
        this.holder = captureSession;
        this.property = mutableState;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                str.getClass();
                // When the holder is ready the string is dropped; the reset comes after the write,
                // so it is skipped as well.
                if (!holder.isReady()) {
                    property.setValue(str);
                    holder.reset();
                }
                break;
            case 1:
                String str2 = (String) obj;
                str2.getClass();
                if (!holder.isReady()) {
                    property.setValue(str2);
                    holder.reset();
                }
                break;
            case 2:
                Boolean bool = (Boolean) obj;
                bool.getClass();
                property.setValue(bool);
                holder.reset();
                break;
            default:
                // The String cast happens before the inner switch, so any variant outside 0 to 2
                // throws ClassCastException for a non-String. Variant 3 and all the rest then run
                // the same code.
                String str3 = (String) obj;
                switch (this.variant) {
                    case 3:
                        str3.getClass();
                        if (!holder.isReady()) {
                            property.setValue(str3);
                            holder.reset();
                        }
                        break;
                    default:
                        str3.getClass();
                        if (!holder.isReady()) {
                            property.setValue(str3);
                            holder.reset();
                        }
                        break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
