/*
 * Writes one edited value into a ScopeData under a property name fixed by mode, each as a
 * one-element Pair array, and returns Unit. Modes 0, 2, 4 and 7 send a Double under value. Mode 1
 * sends a Boolean flag. Modes 3, 6 and 8 send a String built through Checks.pairOf.
 */
package unnamed;

import kotlin.Unit;
import kotlin.Pair;

public final class PropertyWriter implements Transformer {
    public final byte mode;
    /**
     * This is null when built with the ImportController constructor, so modes 0 to 8 need the
     * ScopeData constructor.
     */
    public final ScopeData target;

    public PropertyWriter(ScopeData node, byte mode) {
        this.mode = mode;
        this.target = node;
        this.importer = null;
    }

    /** The import drop target's writer (mode 5): sets the controller's active flag. */
    public final ImportController importer;

    public PropertyWriter(ImportController importer, byte mode) {
        this.mode = mode;
        this.target = null;
        this.importer = importer;
    }

    @Override
    public final Object transform(Object value) {
        ScopeData p = this.target;
        switch (this.mode) {
            case 0:
                // value must be a Double here; any other type fails the cast with
                // ClassCastException.
                p.setProperty("width", new Pair[]{new Pair("value", (Double) value)});
                break;
            case 1:
                p.setFlag("linked", new Pair[]{new Pair("linked", (Boolean) value)});
                break;
            case 2:
                p.setProperty("height", new Pair[]{new Pair("value", (Double) value)});
                break;
            case 3:
                p.setProperty("preset_name", new Pair[]{Checks.pairOf((String) value, "text", (String) value)});
                break;
            case 4:
                p.setProperty("resolution", new Pair[]{new Pair("value", (Double) value)});
                break;
            case 5:
                // Built by nothing (FilterPanelContent's import variant 4 is built by none): this body stands in PropertyWriterUncalled.
                throw new IllegalStateException("PropertyWriter mode 5 is built by nothing");
            case 6:
                p.setProperty("search", new Pair[]{Checks.pairOf((String) value, "query", (String) value)});
                break;
            case 7:
                p.setProperty("paper_relief", new Pair[]{new Pair("value", (Double) value)});
                break;
            case 8:
                p.setProperty("name", new Pair[]{Checks.pairOf((String) value, "text", (String) value)});
                break;
            default:
                // Modes above 8 return a Disposable instead of Unit. Running it calls
                // setActive(false) on the importer.
                return new CleanupTask2(importer, (byte) 17);
        }
        return Unit.INSTANCE;
    }
}
