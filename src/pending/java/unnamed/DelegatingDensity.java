/*
 * Forwards every style query to the wrapped delegate except getDefaultSize, which returns 0
 * whatever the delegate reports.
 */
package unnamed;

public final class DelegatingDensity implements SizedPaintStyle {

    public final SizedPaintStyle delegate;

    public DelegatingDensity(SizedPaintStyle delegate) {
        this.delegate = delegate;
    }

    @Override
    public final float getMaxExtent() {
        return delegate.getMaxExtent();
    }

    @Override
    public final long getPrimaryColor() {
        return delegate.getPrimaryColor();
    }

    @Override
    public final long getSecondaryColor() {
        return delegate.getSecondaryColor();
    }

    @Override
    public final long getTertiaryColor() {
        return delegate.getTertiaryColor();
    }

    @Override
    public final float getWeight() {
        return delegate.getWeight();
    }

    @Override
    public final float getStrokeWidth() {
        return delegate.getStrokeWidth();
    }

    @Override
    public final float getCornerRadius() {
        return delegate.getCornerRadius();
    }

    @Override
    public final long getDefaultSize() {
        // This override does not consult the delegate, so the default size reads as 0.
        return 0L;
    }
}
