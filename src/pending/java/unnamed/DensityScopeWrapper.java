/*
 * Pairs a wrapped qt0 with a fixed LayoutDirection. getLayoutDirection returns the direction given
 * at construction, and Y builds a du0 itself. Every other method forwards its argument unchanged
 * to the delegate and returns its answer.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class DensityScopeWrapper implements l51, qt0 {
    public final qt0 delegate;
    /**
     * Returned by getLayoutDirection in place of anything the delegate would report.
     */
    public final LayoutDirection layoutDirection;

    public DensityScopeWrapper(qt0 delegate, LayoutDirection layoutDirection) {
        this.delegate = delegate;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float A(float f) {
        return this.delegate.A(f);
    }

    @Override
    public final long A0(float f) {
        return this.delegate.A0(f);
    }

    @Override
    public final float F0(int i) {
        return this.delegate.F0(i);
    }

    @Override
    public final float L0(float f) {
        return this.delegate.L0(f);
    }

    @Override
    public final float Q(long j) {
        return this.delegate.Q(j);
    }

    @Override
    public final k51 Y(int i, int i2, Map map, Function1 valueCallback, Function1 valueCallback2) {
        // Negative sizes are raised to 0 before the range check, so -5 becomes 0 and never reaches
        // the message.
        if (i < 0) {
            i = 0;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        // Masking with ~0xffffff keeps only the bits above the low 24. Any size over 16777215
        // (16777216, for example, sets bit 24) makes the test nonzero, and ur0.b then receives a
        // message naming both sizes.
        if ((i & ~0xffffff) != 0 || (i2 & ~0xffffff) != 0) {
            ur0.b("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new du0(i, i2, map, valueCallback);
    }

    @Override
    public final int Z(float f) {
        return this.delegate.Z(f);
    }

    @Override
    public final float b() {
        return this.delegate.b();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final float n() {
        return this.delegate.n();
    }

    @Override
    public final long n0(long j) {
        return this.delegate.n0(j);
    }

    @Override
    public final float r0(long j) {
        return this.delegate.r0(j);
    }

    @Override
    public final boolean u() {
        return this.delegate.u();
    }

    @Override
    public final long x(float f) {
        return this.delegate.x(f);
    }

    @Override
    public final long y(long j) {
        return this.delegate.y(j);
    }
}
