/*
 * Mutable record: a loaded flag, a JSONObject and a retry count, with no logic.
 */
package unnamed;

import org.json.JSONObject;

public final class PageState {
    public boolean loaded;
    public JSONObject json;
    public int retries;
}
