package unnamed;

import org.json.JSONObject;

public final class JsonHolder {
    /**
     * Holds null at first, so getJson returns null until a value is stored.
     */
    public final LazyValue jsonState = ComposeUtils.stateOf(null);
    public long startOffset;
    public long endOffset;
    public Function onComplete;

    public final JSONObject getJson() {
        return (JSONObject) jsonState.getValue();
    }
}
