package unnamed;

/**
 * The result of LayoutScope2.layout, under the name that the layout scopes return it by.
 */
public interface ny0 extends MeasureOutcome {
}
