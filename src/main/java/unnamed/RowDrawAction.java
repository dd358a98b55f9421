/*
 * Lays out pairs of items as rows. In each row the first item goes at x 0 and the second at startX
 * + startY, at the running y. When alignEnd is set, the second item is shifted right by width
 * minus its own width. Each row advances y by its taller item plus spacing.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public final class RowDrawAction implements Transformer {
    public final ArrayList pairs;
    public final int startX;
    public final int startY;
    public final boolean alignEnd;
    public final int width;
    public final int spacing;

    public RowDrawAction(ArrayList pairs, int startX, int startY, boolean alignEnd, int width, int spacing) {
        this.pairs = pairs;
        this.startX = startX;
        this.startY = startY;
        this.alignEnd = alignEnd;
        this.width = width;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj) {
        rf1 scope = (rf1) obj;
        ArrayList pairs = this.pairs;
        int count = pairs.size();
        int yOffset = 0;
        int index = 0;
        while (index < count) {
            Pair pair = (Pair) pairs.get(index);
            index++;

            sf1 first = (sf1) pair.getFirst();
            sf1 second = (sf1) pair.getSecond();

            rf1.j(scope, first, 0, yOffset);
            // startX and startY are both added horizontally; their sum is the second column's left
            // edge.
            int lineStart = this.startX + this.startY;
            int xOffset;
            if (this.alignEnd) {
                // e.g. width 100 and a 30-wide second item give xOffset 70; a second item wider
                // than width gives a negative offset.
                xOffset = this.width - second.width;
            }
            else {
                xOffset = 0;
            }

            rf1.j(scope, second, lineStart + xOffset, yOffset);
            // e.g. heights 20 and 24 with spacing 8 move the next row down by 32.
            yOffset += (Math.max(first.height, second.height) + this.spacing);
        }
        return rb2.a;
    }
}
