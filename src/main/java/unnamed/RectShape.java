/*
 * An Element whose tag name is rect, with six mutable so1 fields.
 */
package unnamed;

public final class RectShape extends Element {
	public so1 cornerTopLeft, cornerTopRight, cornerBottomLeft,
			cornerBottomRight, fillPaint, strokePaint;

	@Override
	public final String getTagName() {
		return "rect";
	}
}
