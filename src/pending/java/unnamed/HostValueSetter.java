package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;

/**
 * Forwards each received value to the host setter with the captured handle, name and payload. The
 * value is cast by mode.
 */
public final class HostValueSetter implements Transformer {

    public HostValueSetter(CanvasHost host, long handle, String name, JSONObject payload, byte mode) {
        this.mode = mode;
        this.host = host;
        this.handle = handle;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final Object transform(Object value) {
        Unit unit = Unit.INSTANCE;
        // Mode 0 expects a Boolean and mode 1 an Integer. Any other mode expects a JSONObject. A
        // value of the wrong type throws ClassCastException.
        switch (mode) {
            case 0:
                // Throws NullPointerException on a null value before the host is touched.
                value.getClass();
                AnimationMath.setHostValue(host, handle, name, payload, (Boolean) value);
                return unit;
            case 1:
                value.getClass();

                AnimationMath.setHostValue(host, handle, name, payload, (Integer) value);
                return unit;
            default:
                value.getClass();

                AnimationMath.setHostValue(host, handle, name, payload, (JSONObject) value);
                return unit;
        }
    }

    public final byte mode;
    public final CanvasHost host;
    public final long handle;
    public final String name;
    public final JSONObject payload;
}
