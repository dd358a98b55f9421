package unnamed;

import android.graphics.Shader;

import java.util.ArrayList;

/**
 * A linear gradient brush (Compose's LinearGradient): colours at stops from start to end, both packed
 * offsets (x in the high 32 bits). An infinite coordinate takes the matching side of the drawn size.
 * With no stops the colours are spread evenly.
 */
public final class FrameSpec extends ShaderBrush {
    public final ArrayList colors;
    public final ArrayList stops;
    public final long start;
    public final long end;

    public FrameSpec(ArrayList colors, ArrayList stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    private static long resolve(long offset, long size) {
        int xBits = (int) (offset >> 32);
        if (Float.intBitsToFloat(xBits) == Float.POSITIVE_INFINITY) {
            xBits = (int) (size >> 32);
        }
        int yBits = (int) (offset & 0xFFFFFFFFL);
        if (Float.intBitsToFloat(yBits) == Float.POSITIVE_INFINITY) {
            yBits = (int) (size & 0xFFFFFFFFL);
        }
        return (long) xBits << 32 | yBits & 0xFFFFFFFFL;
    }

    @Override
    public final Shader createShader(long size) {
        CanvasComposeUtils.checkColorStops(this.colors, this.stops);
        return GradientFactory.INSTANCE.createLinearGradient(resolve(this.start, size), resolve(this.end, size),
                CanvasComposeUtils.toLongIds(this.colors), this.stops != null ? ListUtils.toFloatArray(this.stops) : null, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameSpec)) {
            return false;
        }
        FrameSpec other = (FrameSpec) obj;
        return this.colors.equals(other.colors) && java.util.Objects.equals(this.stops, other.stops) && this.start == other.start && this.end == other.end;
    }

    @Override
    public final int hashCode() {
        return ((this.colors.hashCode() * 31 + java.util.Objects.hashCode(this.stops)) * 31 + Long.hashCode(this.start)) * 31 + Long.hashCode(this.end);
    }
}
