package unnamed;

/**
 * What a layout modifier's measure gives back: the measured, placeable result of
 * LayoutScope2.layout (ny0), under the name the measure policies declare.
 */
public interface MeasureOutcome extends Placeable {
}
