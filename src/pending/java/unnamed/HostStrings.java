package unnamed;

import art.capycanvas.CanvasHost;

/**
 * CanvasHelpers2's lookups of the host's UI copy under the name the colour session calls them by.
 */
public abstract class HostStrings extends CanvasHelpers2 {

    /** The host string config[key][subKey][valueKey]; a missing key throws. */
    public static String lookup(CanvasHost host, String key, String subKey, String valueKey) {
        return getHostString(host, key, subKey, valueKey);
    }
}
