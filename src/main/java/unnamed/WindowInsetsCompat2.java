package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

/**
 * Wraps window insets in an implementation picked by the running SDK level.
 */
public final class WindowInsetsCompat2 {
    public static WindowInsetsCompat2 ROOT;

    public final WindowInsetsCompat impl;
    /** impl under the short name the insets nodes read. */
    public final WindowInsetsCompat a;

    static {
        // Levels are checked newest first. ROOT is the consumed instance of the newest
        // implementation the device supports.
        if (Build.VERSION.SDK_INT >= 34) {
            ROOT = WindowInsetsApi34Impl.CONSUMED;
        } else if (Build.VERSION.SDK_INT >= 30) {
            ROOT = WindowInsetsApi30Impl.CONSUMED;
        } else {
            ROOT = WindowInsetsCompat.CONSUMED;
        }
    }

    /**
     * Creates a duplicate.
     *
     * @param src The source {@link WindowInsetsCompat2} to duplicate.
     */
    public WindowInsetsCompat2(WindowInsetsCompat2 src) {
        // A null source gives a plain base implementation.
        if (src != null) {
            WindowInsetsCompat srcImpl = src.impl;
            // Each copy branch also requires the runtime level, so a copy never builds an
            // implementation newer than the device.
            if (Build.VERSION.SDK_INT >= 34 && srcImpl instanceof WindowInsetsApi34Impl) {
                impl = new WindowInsetsApi34Impl(this, (WindowInsetsApi34Impl) srcImpl);
            } else if (Build.VERSION.SDK_INT >= 31 && srcImpl instanceof WindowInsetsApi31Impl) {
                impl = new WindowInsetsApi31Impl(this, (WindowInsetsApi31Impl) srcImpl);
            } else if (Build.VERSION.SDK_INT >= 30 && srcImpl instanceof WindowInsetsApi30Impl) {
                impl = new WindowInsetsApi30Impl(this, (WindowInsetsApi30Impl) srcImpl);
            } else if (srcImpl instanceof InsetsImpl) {
                impl = new InsetsImpl(this, (InsetsImpl) srcImpl);
            } else if (srcImpl instanceof WindowInsetsApi28Impl) {
                impl = new WindowInsetsApi28Impl(this, (WindowInsetsApi28Impl) srcImpl);
            } else if (srcImpl instanceof StableInsetsConsumer) {
                impl = new StableInsetsConsumer(this, (StableInsetsConsumer) srcImpl);
            } else if (srcImpl instanceof WindowInsetsApi20Impl) {
                impl = new WindowInsetsApi20Impl(this, (WindowInsetsApi20Impl) srcImpl);
            } else {
                impl = new WindowInsetsCompat(this);
            }
            srcImpl.onConsumed(this);
        } else {
            impl = new WindowInsetsCompat(this);
        }
        a = impl;
    }

    /**
     * Creates a {@link WindowInsetsCompat2} from the {@link WindowInsets}.
     *
     * @param insets The {@link WindowInsets} from the platform.
     */
    public WindowInsetsCompat2(WindowInsets insets) {
        // Platform insets always get the newest implementation for the level; below 30 this is
        // InsetsImpl.
        if (Build.VERSION.SDK_INT >= 34) {
            impl = new WindowInsetsApi34Impl(this, insets);
        } else if (Build.VERSION.SDK_INT >= 31) {
            impl = new WindowInsetsApi31Impl(this, insets);
        } else if (Build.VERSION.SDK_INT >= 30) {
            impl = new WindowInsetsApi30Impl(this, insets);
        } else {
            impl = new InsetsImpl(this, insets);
        }
        a = impl;
    }

    public static Insets insetsMinus(
            Insets insets,
            int l,
            int t,
            int r,
            int b
    ) {
        // Each side is reduced by its amount and floored at zero; for example, left 10 minus 15
        // gives 0. The same instance is returned when no side changes.
        int max_l = Math.max(0, insets.left - l);
        int max_t = Math.max(0, insets.top - t);
        int max_r = Math.max(0, insets.right - r);
        int max_b = Math.max(0, insets.bottom - b);
        return (max_l == insets.left && max_t == insets.top && max_r == insets.right && max_b == insets.bottom) ? insets
                : Insets.of(max_l, max_t, max_r, max_b);
    }

    /**
     * Wraps a {@link WindowInsets} object to a {@link WindowInsetsCompat2} object, taking root
     * insets, root view and system UI visibility from the view when it is attached.
     *
     * @param insets The {@link WindowInsets} object to wrap.
     */
    public static WindowInsetsCompat2 wrap(WindowInsets insets, final View view) {
        // Null insets throw here. Root insets, root view and visibility are filled only while the
        // view is attached.
        WindowInsetsCompat2 compat = new WindowInsetsCompat2(Objects.requireNonNull(insets));
        if (view != null && view.isAttachedToWindow()) {
            WindowInsetsCompat2 rootInsets = RootInsetsReader.getRootWindowInsets(view);
            WindowInsetsCompat compatImpl = compat.impl;
            compatImpl.setRootWindowInsets(rootInsets);
            compatImpl.setRootView(view.getRootView());
            compatImpl.setVisibility(view.getWindowSystemUiVisibility());
        }
        return compat;
    }

    /** {@link #wrap} under the names the insets implementations call it by. */
    public static WindowInsetsCompat2 c(WindowInsets insets, View view) {
        return wrap(insets, view);
    }

    public static WindowInsetsCompat2 toWindowInsetsCompat(WindowInsets insets, View view) {
        return wrap(insets, view);
    }

    /**
     * Returns the {@link WindowInsets} encapsulated by this {@link WindowInsetsCompat2} instance,
     * or null if the implementation holds none.
     */
    public final WindowInsets toWindowInsets() {
        // Only WindowInsetsApi20Impl instances hold platform insets.
        if (impl instanceof WindowInsetsApi20Impl) {
            return ((WindowInsetsApi20Impl) impl).platformInsets;
        }
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WindowInsetsCompat2)) return false;
        WindowInsetsCompat2 other = (WindowInsetsCompat2) o;
        // Equality and hashCode both go by impl alone, so they stay consistent.
        return Objects.equals(impl, other.impl);
    }

    @Override
    public final int hashCode() {
        return impl == null ? 0 : impl.hashCode();
    }
}
