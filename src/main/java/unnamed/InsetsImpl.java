package unnamed;

import android.view.WindowInsets;

/**
 * Window insets from API 29: the system gesture, mandatory gesture and tappable element insets
 * come from the platform, and inset() asks the platform. The platform insets are also held as
 * insets, the name {@link ConsumedInsetsCompat} reads them by (hiding the host wrapper the base
 * class keeps under that name).
 */
public class InsetsImpl extends WindowInsetsApi28Impl {
    public final WindowInsets insets;
    public Insets systemGestureInsets;
    public Insets mandatoryGestureInsets;
    public Insets tappableInsets;

    public InsetsImpl(WindowInsetsCompat2 host, WindowInsets insets) {
        super(host, insets);
        this.insets = insets;
    }

    public InsetsImpl(WindowInsetsCompat2 host, InsetsImpl other) {
        super(host, other);
        this.insets = this.platformInsets;
    }

    @Override
    public InsetValues getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = InsetsPair.of(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public InsetValues getMandatoryInsets() {
        if (this.mandatoryGestureInsets == null) {
            this.mandatoryGestureInsets = InsetsPair.of(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatoryGestureInsets;
    }

    @Override
    public InsetValues getTappableInsets() {
        if (this.tappableInsets == null) {
            this.tappableInsets = InsetsPair.of(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableInsets;
    }

    @Override
    public WindowInsetsCompat2 inset(int left, int top, int right, int bottom) {
        return WindowInsetsCompat2.wrap(this.platformInsets.inset(left, top, right, bottom), null);
    }
}
