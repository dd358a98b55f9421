package unnamed;

/**
 * How a shape is drawn: filled (UnitHolder.INSTANCE) or stroked (Paint2).
 */
public abstract class zd {
}
