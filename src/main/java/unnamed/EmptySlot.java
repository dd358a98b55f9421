package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * A history cell with no colour (PaletteHistoryLambda): blank room of a colour cell's size, so the
 * cells after it keep their places.
 */
public final class EmptySlot {
    private EmptySlot() {
    }

    public static void draw(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(SizeModifiers.sizeSquare(EmptyValueArray.padding(modifier, 3.0F), 24.0F), composer, 0);
    }
}
