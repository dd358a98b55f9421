/*
 * A Placeable with no content: an empty alignment map, version 0, count 0, and a reset that does
 * nothing.
 */
package unnamed;

import java.util.Map;

public final class EmptyNode2 implements Placeable {
    @Override
    public final Map emptyMap() {
        return EmptyAlignments.EMPTY_MAP;
    }

    @Override
    public final int getVersion() {
        return 0;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final int count() {
        return 0;
    }
}
