/*
 * Value holder for two packed color longs, one for selection handles and one for the selection
 * background. It compares, hashes and prints by those two values.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override
    public final boolean equals(Object object) {
        boolean equal = true;
        if (this != object) {
            if (object instanceof SelectionColors) {
                SelectionColors selectionColors = (SelectionColors) object;
                long handleColor = selectionColors.selectionHandleColor;
                boolean assertionsOff = Color2.$assertionsOff;
                // Both colors must match through LongValues.equal; null or any other class falls
                // through to false.
                if (LongValues.equal(this.selectionHandleColor, handleColor) && LongValues.equal(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor)) {
                    return equal;
                }

            }
            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        boolean assertionsOff = Color2.$assertionsOff;
        // The hash is the handle hash times 31 plus the background hash, so swapping the colors
        // changes it. For example, handle 1 and background 2 give 33, and swapped they give 63.
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(this.selectionHandleColor) * 31);

    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SelectionColors(selectionHandleColor=");
        // Each color is printed through Color2.describe, not as a raw long.
        builder.append((Object) Color2.describe(this.selectionHandleColor));
        builder.append(", selectionBackgroundColor=");
        builder.append((Object) Color2.describe(this.selectionBackgroundColor));
        builder.append(')');

        return builder.toString();
    }

}
