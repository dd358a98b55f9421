/*
 * Brush that builds a sweep gradient centred on whatever size it is asked to shade. The colour and
 * stop lists are kept as given. They are checked against each other only when a shader is built,
 * and are then turned into primitive arrays for the gradient factory.
 */
package unnamed;

import android.graphics.Shader;

import java.util.ArrayList;

public final class SweepGradientBrush extends ShaderBrush {
    public SweepGradientBrush(ArrayList colors, ArrayList stops) {
        this.a = 3;
        this.colors = colors;
        this.stops = stops;
    }

    @Override
    public final Shader createShader(long size) {
        // The centre is worked out again from the requested size on each call, so one brush fits
        // any size.
        long center = ComposeUtils.getCenter(size);
        ArrayList colors = this.colors;
        ArrayList stops = this.stops;
        ComposeUiUtils.validateGradientArgs(colors, stops);
        return GradientFactory.INSTANCE.createSweepGradient(center, ComposeUiUtils.toLongArray(colors), ListUtils.toFloatArray(stops));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SweepGradientBrush)) return false;
        SweepGradientBrush that = (SweepGradientBrush) o;
        return Offset.equalsPacked(9205357640488583168L, 9205357640488583168L) && this.colors.equals(that.colors) && this.stops.equals(that.stops);
    }

    @Override
    public final int hashCode() {
        // Starts from the same packed constant that equals uses, then folds in colours and then
        // stops with the usual 31 multiplier.
        int res = Long.hashCode(9205357640488583168L);
        res = res * 31 + this.colors.hashCode();
        res = res * 31 + this.stops.hashCode();
        return res;
    }

    @Override
    public final String toString() {
        return "SweepGradient(colors=" + this.colors + ", stops=" + this.stops + ")";
    }

    public final ArrayList colors;
    public final ArrayList stops;

}
