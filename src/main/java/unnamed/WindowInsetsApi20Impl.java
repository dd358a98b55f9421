package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

/**
 * The window insets implementation over the platform's WindowInsets: the system window insets,
 * the root window insets and root view bounds that the wrapper copies in, the visibility flags, and
 * the insets of each type worked out from the platform's getters. c is the platform insets under
 * the short name the subclasses read; g the root view's visible insets and h the system UI
 * visibility.
 */
public class WindowInsetsApi20Impl extends WindowInsetsCompat {
    public final WindowInsets platformInsets;
    public final WindowInsets c;
    public Insets systemInsets;
    public WindowInsetsCompat2 rootWindowInsets;
    public InsetValues g;
    public int h;

    public WindowInsetsApi20Impl(WindowInsetsCompat2 host, WindowInsets insets) {
        super(host);
        this.platformInsets = insets;
        this.c = insets;
    }

    public WindowInsetsApi20Impl(WindowInsetsCompat2 host, WindowInsetsApi20Impl other) {
        this(host, new WindowInsets(other.platformInsets));
    }

    /** Equal system bar visibility flags: only the navigation-hidden bit (2) counts. */
    public static boolean systemBarVisibilityEquals(int first, int second) {
        return (first & 2) == (second & 2);
    }

    public WindowInsetsCompat2 consumeStableInsets() {
        return super.getCompatInsets();
    }

    public WindowInsetsCompat2 consumeSystemWindowInsets() {
        return super.getConsumedInsets();
    }

    @Override
    public WindowInsetsCompat2 getCompatInsets() {
        return consumeStableInsets();
    }

    @Override
    public WindowInsetsCompat2 getConsumedInsets() {
        return consumeSystemWindowInsets();
    }

    @Override
    public InsetValues getSystemInsets() {
        if (this.systemInsets == null) {
            WindowInsets insets = this.platformInsets;
            this.systemInsets = Insets.of(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
        return this.systemInsets;
    }

    @Override
    public boolean isRound() {
        return this.platformInsets.isRound();
    }

    /** The union of the insets of every type in the mask (a WindowInsetsCompat type mask). */
    public InsetsPair getInsets(int typeMask) {
        return insetsOfTypes(typeMask, false);
    }

    /** As getInsets, but with hidden bars counted as shown; the IME has no such value. */
    public InsetsPair getInsetsIgnoringVisibility(int typeMask) {
        if ((typeMask & 8) != 0) {
            super.getMaxInsets(typeMask);
        }
        return insetsOfTypes(typeMask, true);
    }

    @Override
    public InsetValues getInsetsAt(int typeMask) {
        return getInsets(typeMask);
    }

    @Override
    public InsetValues getMaxInsets(int typeMask) {
        return getInsetsIgnoringVisibility(typeMask);
    }

    @Override
    public boolean isVisible(int typeMask) {
        for (int type = 1; type <= 128; type <<= 1) {
            if ((typeMask & type) != 0 && insetsOfType(type, false).equals(InsetsPair.e)) {
                return false;
            }
        }
        return true;
    }

    private InsetsPair insetsOfTypes(int typeMask, boolean ignoreVisibility) {
        InsetsPair result = InsetsPair.e;
        for (int type = 1; type <= 512; type <<= 1) {
            if ((typeMask & type) != 0) {
                result = InsetsPair.of(result, insetsOfType(type, ignoreVisibility));
            }
        }
        return result;
    }

    private InsetValues insetsOfType(int type, boolean ignoreVisibility) {
        InsetValues bars = ignoreVisibility ? getStableInsets() : getSystemInsets();
        switch (type) {
            case 1:
                return Insets.of(0, bars.top, 0, 0);
            case 2:
                return Insets.of(bars.left, 0, bars.right, bars.bottom);
            case 8: {
                // The keyboard is what the system window reaches below the stable bottom.
                int systemBottom = getSystemInsets().bottom;
                int stableBottom = getStableInsets().bottom;
                return systemBottom > stableBottom ? Insets.of(0, 0, 0, systemBottom) : InsetsPair.e;
            }
            case 16:
                return getSystemGestureInsets();
            case 32:
                return getMandatoryInsets();
            case 64:
                return getTappableInsets();
            case 128: {
                DisplayCutoutInfo cutout = getDisplayCutout();
                return cutout == null ? InsetsPair.e : cutout.getSafeInsets();
            }
            default:
                return InsetsPair.e;
        }
    }

    @Override
    public void onConsumed(WindowInsetsCompat2 windowInsets) {
        WindowInsetsCompat target = windowInsets.impl;
        target.setRootInsets(this.rootWindowInsets);
        if (target instanceof WindowInsetsApi20Impl) {
            ((WindowInsetsApi20Impl) target).g = this.g;
        }
        target.setVisibility(this.h);
    }

    @Override
    public void setRootInsets(WindowInsetsCompat2 windowInsets) {
        this.rootWindowInsets = windowInsets;
    }

    @Override
    public void setVisibility(int visibility) {
        this.h = visibility;
    }

    @Override
    public void applyToView(View rootView) {
        onRootView(rootView);
    }

    /** Takes the root view's visible insets: how far the window's visible frame lies inside its bounds. */
    public void onRootView(View rootView) {
        Rect frame = new Rect();
        rootView.getWindowVisibleDisplayFrame(frame);
        int[] location = new int[2];
        rootView.getLocationOnScreen(location);
        this.g = Insets.of(Math.max(0, frame.left - location[0]), Math.max(0, frame.top - location[1]), Math.max(0, location[0] + rootView.getWidth() - frame.right), Math.max(0, location[1] + rootView.getHeight() - frame.bottom));
    }
}
