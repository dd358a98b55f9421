package unnamed;

import android.content.Context;

/**
 * The density source that a ContextViewFactory computes a context's window metrics with (the
 * density of the context's display).
 */
public interface ViewOptions {
    float getDensity(Context context);
}
