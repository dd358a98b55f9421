package unnamed;

import android.content.res.Resources;

/** Whether a resource item names a resource that the given resources hold (SwitchFunction kind 7). */
public abstract class ResourceMatcher {
    public static boolean matches(ResourceItem item, Resources resources) {
        try {
            resources.getResourceName(item.id);
            return true;
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }
}
