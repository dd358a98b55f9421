package unnamed;

/**
 * The cache a view's graphics context keeps while its view is attached (ViewAttachTracker.cache):
 * a map of entries and the entries it hands out, both dropped under the cache's lock when the
 * view is detached (AttachStateListener).
 */
public abstract class LockedCache {
    public Object map;
    public Object entries;
}
