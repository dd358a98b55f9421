/*
 * Sets a view's pointer icon from an icon kind: a SystemPointerIcon maps to its iconType and
 * anything else to the default type 1000. The view is left alone when its current icon already
 * equals the result.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconHelper {
    public static final PointerIconHelper INSTANCE = new PointerIconHelper();

    public final void applyPointerIcon(View view, PointerIconKind icon) {
        Context context = view.getContext();
        PointerIcon systemIcon = icon instanceof SystemPointerIcon ? PointerIcon.getSystemIcon(context, ((SystemPointerIcon) icon).iconType) : PointerIcon.getSystemIcon(context, 1000);
        if (Objects2.equalsSafe(view.getPointerIcon(), systemIcon)) {
            return;
        }
        view.setPointerIcon(systemIcon);
    }
}
