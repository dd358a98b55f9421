package unnamed;

/**
 * Supplies bounds, size and state for a DrawScope2.
 */
public interface RenderSource {
   Rect2 getBounds(DrawScope2 scope);

   long getSize(DrawScope2 scope);

   TextContextMenuData getState();
}
