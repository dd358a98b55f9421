/*
 * A RippleDrawable that reports itself as projected only while its dirty bounds are being
 * computed, and only when it was built without a mask; the constructor flag decides both things.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class MaskedRippleDrawable extends RippleDrawable {
    public androidx.compose.ui.graphics.Color overlay;
    public boolean projecting;
    public final boolean selected;

    public MaskedRippleDrawable(boolean z) {
        // The ripple gets a ColorDrawable mask only when z is true; otherwise it has no mask.
        super(ColorStateList.valueOf(-16777216), null, z ? new ColorDrawable(-1) : null);
        this.selected = z;
    }

    @Override
    public final boolean isProjected() {
        return this.projecting;
    }

    @Override
    public final Rect getDirtyBounds() {
        // Instances without a mask turn projecting on just for the super call and then off again,
        // so isProjected() is false at every other time.
        if (!this.selected) {
            this.projecting = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        this.projecting = false;
        return dirtyBounds;
    }
}
