package unnamed;

/**
 * Base of the draw styles under the name UnitHolder extends; see zd.
 */
public abstract class ElementBase extends zd {
}
