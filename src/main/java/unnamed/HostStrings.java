package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

/**
 * CanvasHelpers2's lookups of the host's UI copy under the name the colour session calls them by.
 */
public abstract class HostStrings extends CanvasHelpers2 {

    /** The host string config[key][subKey][valueKey]; a missing key throws. */
    public static String lookup(CanvasHost host, String key, String subKey, String valueKey) {
        return getHostString(host, key, subKey, valueKey);
    }

    /**
     * The proof profile's name as the print controls show it on their profile button (its "name", else
     * its "id", as the proof section's profileName reads it); null when it has neither, so that the
     * caller shows its "choose" text.
     */
    public static String getHostString(CanvasHost host, JSONObject profile, Composer composer) {
        String name = profile.optString("name", "");
        if (name.isEmpty()) {
            name = profile.optString("id", "");
        }
        return name.isEmpty() ? null : name;
    }
}
