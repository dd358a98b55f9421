/*
 * Captures thirteen values from its creator and, for each JSONObject it receives, forwards them
 * together with that object to ey0.v, returning whatever ey0.v returns. It keeps no state of its
 * own beyond these final fields, so one instance can be invoked repeatedly with different objects.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

public final class JsonCallback implements Transformer {
    /**
     * The fields go to ey0.v in declaration order, ahead of the incoming object. Reordering them
     * here or in the call changes which parameter each value feeds.
     */
    public final String key;
    public final DoubleRange range;
    public final Transformer transformer;
    public final Transformer secondTransformer;
    public final gd1 counter;
    public final MutableState state;
    public final JSONObject json;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final CanvasHost host;
    public final MutableState secondState;
    public final MutableState thirdState;

    public JsonCallback(String key, DoubleRange range, Transformer transformer, Transformer secondTransformer, gd1 counter, MutableState state, JSONObject json, boolean firstFlag, boolean secondFlag, boolean thirdFlag, CanvasHost host, MutableState secondState, MutableState thirdState) {
        this.key = key;
        this.range = range;
        this.transformer = transformer;
        this.secondTransformer = secondTransformer;
        this.counter = counter;
        this.state = state;
        this.json = json;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.host = host;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object transform(Object value) {
        JSONObject object = (JSONObject) value;
        // getClass throws NullPointerException for a null input before ey0.v is reached. An input
        // that is not a JSONObject already fails at the cast above.
        object.getClass();
        return ey0.v(this.key, this.range, this.transformer, this.secondTransformer, this.counter, this.state, this.json, this.firstFlag, this.secondFlag, this.thirdFlag, this.host, this.secondState, this.thirdState, object);
    }
}
