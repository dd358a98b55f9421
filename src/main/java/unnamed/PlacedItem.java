package unnamed;

/**
 * What measuring a MeasurableItem gives: a box with its measured size, ready to be placed.
 */
public abstract class PlacedItem extends PlaceableSize {
}
