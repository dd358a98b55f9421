package unnamed;

import android.view.DisplayCutout;

import java.util.Objects;

/** The display cutout of a window's insets, over the platform's DisplayCutout. */
public class DisplayCutoutInfo {
    public final DisplayCutout cutout;

    public DisplayCutoutInfo(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    /** The insets that keep content clear of the cutout. */
    public Insets getSafeInsets() {
        return Insets.of(this.cutout.getSafeInsetLeft(), this.cutout.getSafeInsetTop(), this.cutout.getSafeInsetRight(), this.cutout.getSafeInsetBottom());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayCutoutInfo)) {
            return false;
        }
        return Objects.equals(this.cutout, ((DisplayCutoutInfo) other).cutout);
    }

    @Override
    public int hashCode() {
        return this.cutout == null ? 0 : this.cutout.hashCode();
    }
}
