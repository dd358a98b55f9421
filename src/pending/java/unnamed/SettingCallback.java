/*
 * Callback that applies one setting change to the canvas host, carrying the host, a sequence
 * number, the setting key and a JSON payload captured at construction. The kind only decides how
 * the incoming value is cast before it is passed on to StateUtil.applySetting.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;

public final class SettingCallback implements Function {
    public final CanvasHost owner;
    public final long sequence;
    public final String key;
    public final JSONObject payload;

    public SettingCallback(CanvasHost owner, long sequence, String key, JSONObject payload, int type) {
        this.kind = type;
        this.owner = owner;
        this.sequence = sequence;
        this.key = key;
        this.payload = payload;
    }

    @Override
    public final Object accept(Object input) {
        int type = this.kind;
        CanvasHost host = this.owner;
        long seq = this.sequence;
        String keyVal = this.key;
        JSONObject payloadVal = this.payload;
        // Kind 0 expects a Boolean, kind 1 an Integer, and any other kind a JSONObject; an input
        // of another type throws ClassCastException.
        switch (type) {
            case 0: {
                Boolean val = (Boolean) input;
                StateUtil.applySetting(host, seq, keyVal, payloadVal, val);
                break;
            }
            case 1: {
                Integer val = (Integer) input;
                StateUtil.applySetting(host, seq, keyVal, payloadVal, val);
                break;
            }
            default: {
                JSONObject val = (JSONObject) input;
                StateUtil.applySetting(host, seq, keyVal, payloadVal, val);
                break;
            }
        }

        return Unit.INSTANCE;
    }

    public final int kind;
}
