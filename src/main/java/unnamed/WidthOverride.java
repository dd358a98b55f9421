package unnamed;

import java.util.Objects;

/**
 * The width the user dragged a panel to (width), with the measure request it was dragged under
 * (value). PanelDragController keeps it in a panel's MeasurePair; equal overrides hold equal parts.
 */
public final class WidthOverride {
    public final Value value;
    public final float width;

    public WidthOverride(Value value, float width) {
        this.value = value;
        this.width = width;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WidthOverride)) return false;
        WidthOverride that = (WidthOverride) other;
        return Objects.equals(this.value, that.value) && Float.compare(this.width, that.width) == 0;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.value) * 31 + Float.hashCode(this.width);
    }

    @Override
    public final String toString() {
        return "WidthOverride(value=" + this.value + ", width=" + this.width + ')';
    }
}
