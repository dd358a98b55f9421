package unnamed;

/**
 * Forwards every value to the delegate except getClipDefaults. That method never consults the
 * delegate.
 */
public class DelegatingMetrics implements ItemSizing, androidx.compose.ui.platform.ViewConfiguration {
    public final ItemSizing delegate;

    public DelegatingMetrics(ItemSizing itemSizing) {
        this.delegate = itemSizing;
    }

    @Override // unnamed.ItemSizing
    public final long getClipDefaults() {
        // Always 0, whatever the delegate returns.
        return 0L;
    }

    @Override // unnamed.ItemSizing
    public final float getMaxWidth() {
        return this.delegate.getMaxWidth();
    }

    @Override // unnamed.ItemSizing
    public final long getContentColor() {
        return this.delegate.getContentColor();
    }

    @Override // unnamed.ItemSizing
    public final long getDisabledColor() {
        return this.delegate.getDisabledColor();
    }

    @Override // unnamed.ItemSizing
    public final long getFocusedColor() {
        return this.delegate.getFocusedColor();
    }

    @Override // unnamed.ItemSizing
    public final float getElevation() {
        return this.delegate.getElevation();
    }

    @Override // unnamed.ItemSizing
    public final float getStrokeWidth() {
        return this.delegate.getStrokeWidth();
    }

    @Override // unnamed.ItemSizing
    public final float getCornerRadius() {
        return this.delegate.getCornerRadius();
    }

    /** The minimum touch target: getClipDefaults' size under the name the readers use. */
    @Override // unnamed.ItemSizing
    public final long getMinSize() {
        return getClipDefaults();
    }
    // ItemSizing is the app's copy of Compose's ViewConfiguration (ViewConfigurationAdapter maps the
    // platform's onto it); as that, the colour panel provides it to the content (UiLocals.metrics).
    @Override
    public final long getDoubleTapTimeoutMillis() {
        return getContentColor();
    }

    @Override
    public final long getDoubleTapMinTimeMillis() {
        return getDisabledColor();
    }

    @Override
    public final long getLongPressTimeoutMillis() {
        return getFocusedColor();
    }

    @Override
    public final float getTouchSlop() {
        return getElevation();
    }

    @Override
    public final float getMaximumFlingVelocity() {
        return getMaxWidth();
    }

    @Override
    public final float getHandwritingSlop() {
        return getStrokeWidth();
    }

    @Override
    public final float getHandwritingGestureLineMargin() {
        return getCornerRadius();
    }
}
