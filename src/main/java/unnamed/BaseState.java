package unnamed;

/**
 * A paint value of a ShapeStyle (fill, stroke, clip, background, outline): NoOpState for none,
 * LabeledValue for a named reference with its fallback. It declares no members of its own.
 */
public abstract class BaseState {
}
