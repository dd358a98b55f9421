/*
 * Creates a ContextView from an Android Context and ViewOptions in one call.
 */
package unnamed;

import android.content.Context;

public interface ContextViewFactory {
    ContextView create(Context context, ViewOptions options);
}
