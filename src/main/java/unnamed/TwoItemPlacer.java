/*
 * Passes two sf1 items to rf1.j with computed offsets. The first item's first offset is 0 and the
 * second item's is totalHeight minus its width. For the other offset, each item is either centred
 * within availableWidth or the items are stacked, with the second placed after the first's height
 * plus spacing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TwoItemPlacer implements Transformer {
    public final sf1 first;
    public final boolean centered;
    public final int availableWidth;
    public final sf1 second;
    public final int totalHeight;
    public final int spacing;

    public TwoItemPlacer(sf1 first, boolean centered, int availableWidth, sf1 second, int totalHeight, int spacing) {
        this.first = first;
        this.centered = centered;
        this.availableWidth = availableWidth;
        this.second = second;
        this.totalHeight = totalHeight;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj) {
        rf1 scope = (rf1) obj;
        scope.getClass();
        sf1 first = this.first;
        boolean centered = this.centered;
        int availableWidth = this.availableWidth;
        // Centred example: availableWidth 100 and height 40 give (100 - 40) / 2 = 30; integer
        // division drops an odd half.
        rf1.j(scope, first, 0, centered ? (availableWidth - first.height) / 2 : 0);
        sf1 second = this.second;
        // Uncentred, this offset is first.height + spacing, for example 40 + 8 = 48.
        rf1.j(scope, second, this.totalHeight - second.width, centered ? (availableWidth - second.height) / 2 : first.height + this.spacing);
        return rb2.a;
    }
}
