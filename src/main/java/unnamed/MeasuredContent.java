package unnamed;

/**
 * What a panel's content measured (PanelDragController sends it as content_height and, for a
 * scrolling content, fixed_height and unit_height).
 */
public final class MeasuredContent {
    public final float contentHeight;
    public final Float fixedHeight;
    public final Float unitHeight;

    public MeasuredContent(float contentHeight, Float fixedHeight, Float unitHeight) {
        this.contentHeight = contentHeight;
        this.fixedHeight = fixedHeight;
        this.unitHeight = unitHeight;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MeasuredContent)) {
            return false;
        }
        MeasuredContent other = (MeasuredContent) o;
        return Float.compare(contentHeight, other.contentHeight) == 0 && java.util.Objects.equals(fixedHeight, other.fixedHeight)
                && java.util.Objects.equals(unitHeight, other.unitHeight);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(contentHeight, fixedHeight, unitHeight);
    }
}
