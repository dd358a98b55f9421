package unnamed;

import java.util.Map;

/**
 * What a measure policy returns (Compose's MeasureResult): the map of alignment lines, the width
 * (getVersion), the height (count), and reset, which places the children.
 */
public interface Placeable extends androidx.compose.ui.layout.MeasureResult {
    Map emptyMap();

    int getVersion();

    int count();

    void reset();

    @Override
    default int getWidth() {
        return getVersion();
    }

    @Override
    default int getHeight() {
        return count();
    }

    @Override
    default Map getAlignmentLines() {
        return emptyMap();
    }

    @Override
    default void placeChildren() {
        reset();
    }
}
