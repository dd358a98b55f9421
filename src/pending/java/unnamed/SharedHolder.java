/*
 * Creates one shared CanvasHolder when the class loads; its handle is built only when FeatureCheck
 * is enabled, otherwise it stays null.
 */
package unnamed;

public final class SharedHolder {
    public static final CanvasHolder instance;

    static {
        CanvasHolder holder = new CanvasHolder(6, false);
        holder.handle = FeatureCheck.isEnabled() ? holder.build() : null;
        instance = holder;
    }
}
