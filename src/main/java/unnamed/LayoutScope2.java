package unnamed;

import java.util.Map;

/**
 * The scope a measure policy measures in: density, layout direction, and layout, which takes the size,
 * the alignment lines and the block that places the children in a PlacementScope.
 */
public interface LayoutScope2 extends LayoutScope, LayoutDirectionScope {
    ny0 layout(int width, int height, Map alignmentLines, Transformer placement);

    boolean isLookahead();

    /** roundToPx under the short name some layouts call. */
    default int W(float dp) {
        return roundToPx(dp);
    }

    /** layout under the short name some layouts call. */
    default ny0 p0(int width, int height, Map alignmentLines, Transformer placement) {
        return layout(width, height, alignmentLines, placement);
    }
}
