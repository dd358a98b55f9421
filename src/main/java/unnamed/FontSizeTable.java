/*
 * Builds a static map from CSS-style font size keywords to FontSize values once, when the class
 * loads.
 */
package unnamed;

import java.util.HashMap;

public abstract class FontSizeTable {
    /**
     * A capacity of 9 matches the nine entries added below.
     */
    public static final HashMap fontSizes = new HashMap<>(9);

    static {
        fontSizes.put("xx-small", new FontSize(0.694F, 7));
        fontSizes.put("x-small", new FontSize(0.833F, 7));
        fontSizes.put("small", new FontSize(10.0F, 7));
        fontSizes.put("medium", new FontSize(12.0F, 7));
        fontSizes.put("large", new FontSize(14.4F, 7));
        fontSizes.put("x-large", new FontSize(17.3F, 7));
        fontSizes.put("xx-large", new FontSize(20.7F, 7));
        // The relative keywords smaller and larger carry the second argument 9, while the seven
        // absolute keywords above carry 7.
        fontSizes.put("smaller", new FontSize(83.33F, 9));
        fontSizes.put("larger", new FontSize(120.0F, 9));
    }
}
