/*
 * Holds a JSON object in Compose snapshot state so readers recompose when it changes, plus two
 * offsets and a completion callback.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import org.json.JSONObject;

public final class JsonHolder {
    public final MutableState jsonState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public long startOffset;
    public long endOffset;
    public Function onComplete;

    public final JSONObject getJson() {
        return (JSONObject) jsonState.getValue();
    }
}
