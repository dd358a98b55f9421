package unnamed;

import java.util.Objects;

/**
 * What PanelDragController keeps per panel: the width the user dragged it to (override, null until
 * dragged) and the body's last measurement (measured, null until measured). Equal pairs hold equal
 * parts, so an unchanged pair is not stored again.
 */
public final class MeasurePair {
    public final WidthOverride override;
    public final MeasuredBody measured;

    public MeasurePair(WidthOverride override, MeasuredBody measured) {
        this.override = override;
        this.measured = measured;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MeasurePair)) return false;
        MeasurePair that = (MeasurePair) other;
        return Objects.equals(this.override, that.override) && Objects.equals(this.measured, that.measured);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.override) * 31 + Objects.hashCode(this.measured);
    }

    @Override
    public final String toString() {
        return "MeasurePair(override=" + this.override + ", measured=" + this.measured + ')';
    }
}
