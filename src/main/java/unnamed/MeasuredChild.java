package unnamed;

/**
 * A LayoutBox as a measure gives it, under the name that some layouts take it by.
 */
public abstract class MeasuredChild extends LayoutBox {
}
