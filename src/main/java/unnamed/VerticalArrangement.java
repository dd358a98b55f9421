package unnamed;

/**
 * A vertical arrangement of the app's column layouts (ColumnMeasurePolicy): it places the sizes in
 * the total size into outPositions. An implementation writes the placing as arrange or as
 * arrangeVertically (each hands on to the other), and gives the spacing between items in dp as a
 * plain float, 0 unless it says otherwise.
 */
public interface VerticalArrangement {
    default void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        arrangeVertically(density, totalSize, sizes, outPositions);
    }

    default void arrangeVertically(Density density, int totalSize, int[] sizes, int[] outPositions) {
        arrange(density, totalSize, sizes, outPositions);
    }

    default float getSpacing() {
        return 0.0f;
    }
}
