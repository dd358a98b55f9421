/*
 * Combines LongListener and LayoutHook with empty defaults for onDraw and onLong, so implementers
 * override only the callbacks they use.
 */
package unnamed;

public interface LayoutChangeListener extends LongListener, LayoutHook {
    default void onDraw(DrawScope2 drawScope2) {
    }

    @Override
    default void onLong(long j) {
    }
}
