package unnamed;

/**
 * A child as the notice dialog and max-width policies measure it: measure takes the packed
 * constraints and gives the measured item (its extent is the measured width).
 */
public interface MeasurableItem {
    PlacedItem measure(long constraints);
}
