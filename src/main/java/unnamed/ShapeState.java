/*
 * Mutable holder for a visibility flag, a pointer-change style and a duration.
 */
package unnamed;

public final class ShapeState extends ContextUtils {
	public boolean visible;
	public PointerInputChange style;
	public long duration;
}
