/*
 * Slides a panel in from one edge and fades it, by writing values into the shared nk1 state and,
 * when state.i is set, onto the View in its g field. The side must be 1, 2, 4 or 8, and the
 * constructor rejects anything else. applyOffset scales state.a for sides 1 and 4 and state.b for
 * sides 2 and 8. applyAlpha writes state.h. Both skip the View when the value is unchanged. A
 * non-zero background color is put into a ColorDrawable and stored in the state.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.PathInterpolator;

public final class EdgePanelAnimator {
    static {
        new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f);
        new PathInterpolator(0.6f, 0.0f, 1.0f, 1.0f);
        new PathInterpolator(0.0f, 0.0f, 0.2f, 1.0f);
        new PathInterpolator(0.4f, 0.0f, 1.0f, 1.0f);
    }

    public final byte side;
    public final boolean visible;

    public final nk1 state;

    public final ColorDrawable background;
    public int backgroundColor;

    public xl0 enterCurve;
    public xl0 exitCurve;
    public ok1 callback;

    public EdgePanelAnimator(int side, int backgroundColor) {
        // Initial state: a and b at -1, f and g (the translations written below) at 0, h (the
        // alpha) at 1, and no background in e.
        nk1 attributes = new nk1();
        attributes.a = -1;
        attributes.b = -1;
        xl0 none = xl0.e;
        attributes.c = none;
        attributes.d = false;
        attributes.e = null;
        attributes.f = 0.0f;
        attributes.g = 0.0f;
        attributes.h = 1.0f;
        this.state = attributes;
        this.enterCurve = none;
        this.exitCurve = none;
        this.callback = null;
        // Only 1, 2, 4 and 8 pass; for example, 3 fails with the message "Unexpected side: 3".
        if (side != 1 && side != 2 && side != 4 && side != 8) {
            ExceptionThrower.throwIllegalArgumentMessage(
                    Helpers.concatStringInt("Unexpected side: ", side));
            throw null;
        }
        this.side = (byte) side;
        this.background = new ColorDrawable();
        this.backgroundColor = 0;
        this.visible = true;
        // Zero leaves the drawable uncoloured and out of the state. Otherwise the color is stored
        // in e and applied at once if a holder already exists.
        if (backgroundColor != 0) {
            this.backgroundColor = backgroundColor;
            this.background.setColor(backgroundColor);
            this.state.e = this.background;
            sb1 holder = this.state.i;
            if (holder != null) {
                ((View) holder.g).setBackground(this.background);
            }
        }
    }

    public final void applyOffset(float f) {
        float translation;
        // Fraction 1 puts the panel in place (translation 0) and 0 shifts it fully out. For
        // example, side 1 with state.a = 300 and fraction 0.25 gives -(0.75 × 300) = -225, while
        // side 4 gives +225.
        float fraction = f * 1.0f;
        // Sides 1 and 2 move negatively along x and y, sides 4 and 8 positively; any other value
        // falls through and does nothing.
        switch (this.side) {
            case 1:
                translation = -(1.0f - fraction) * this.state.a;
                // The cached translation avoids redundant View calls; the View changes only when
                // the value differs and a holder exists.
                if (this.state.f != translation) {
                    this.state.f = translation;
                    sb1 leftHolder = this.state.i;
                    if (leftHolder != null) {
                        ((View) leftHolder.g).setTranslationX(translation);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                translation = -(1.0f - fraction) * this.state.b;
                if (this.state.g != translation) {
                    this.state.g = translation;
                    sb1 topHolder = this.state.i;
                    if (topHolder != null) {
                        ((View) topHolder.g).setTranslationY(translation);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                translation = (1.0f - fraction) * this.state.a;
                if (this.state.f != translation) {
                    this.state.f = translation;
                    sb1 rightHolder = this.state.i;
                    if (rightHolder != null) {
                        ((View) rightHolder.g).setTranslationX(translation);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                translation = (1.0f - fraction) * this.state.b;
                if (this.state.g != translation) {
                    this.state.g = translation;
                    sb1 bottomHolder = this.state.i;
                    if (bottomHolder != null) {
                        ((View) bottomHolder.g).setTranslationY(translation);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public final void applyAlpha(float f) {
        float alpha = f * 1.0f;
        // Like the translations, the alpha is cached in state.h, and the View is updated only on a
        // change while a holder exists.
        if (this.state.h != alpha) {
            this.state.h = alpha;
            sb1 holder = this.state.i;
            if (holder != null) {
                ((View) holder.g).setAlpha(alpha);
            }
        }
    }
}
