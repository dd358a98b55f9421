/*
 * Insets lookup tables and a ruler helper. At class load, a map from the single-bit keys 1 to 128
 * to WindowInsetsRulers is built and an array of rulers is filled. applyPadding turns four 16-bit
 * insets packed in a long into ruler positions, so each inset can range only from 0 to 65535.
 */
package unnamed;

import androidx.compose.ui.layout.RectRulers;
import androidx.compose.ui.layout.RulerScope;
import androidx.compose.ui.layout.WindowInsetsRulers;
import androidx.collection.MutableIntObjectMap;

public abstract class InsetsSideTable {
    public static final MutableIntObjectMap edgeMap;
    public static final WindowInsetsRulers[] edgeArray;

    // Unpacks left, top, right and bottom insets (16 bits each) and provides them to the rulers.
    public static final void applyPadding(RulerScope scope, RectRulers rulers, long packedInsets, int width, int height) {
        // When LayoutFactory.packedEquals matches -1L, nothing is provided to any ruler.
        if (LayoutFactory.packedEquals(packedInsets, -1L)) {
            return;
        }
        scope.provides(rulers.getLeft(), (int) ((packedInsets >>> 48) & 65535));
        scope.provides(rulers.getTop(), (int) ((packedInsets >>> 32) & 65535));
        // Right and bottom become positions measured from the left and top edges. For left 10, top
        // 20, right 30 and bottom 40 in a 1080 by 1920 box, the rulers get 10, 20, 1050 and 1880.
        scope.provides(rulers.getRight(), width - ((int) ((packedInsets >>> 16) & 65535)));
        scope.provides(rulers.getBottom(), height - ((int) (65535 & packedInsets)));
    }

    static {
        MutableIntObjectMap map = new MutableIntObjectMap(8);
        WindowInsetsRulers statusBars = WindowInsetsRulers.Companion.getStatusBars();
        map.put(1, statusBars);
        WindowInsetsRulers navigationBars = WindowInsetsRulers.Companion.getNavigationBars();
        map.put(2, navigationBars);
        WindowInsetsRulers captionBar = WindowInsetsRulers.Companion.getCaptionBar();
        map.put(4, captionBar);
        WindowInsetsRulers ime = WindowInsetsRulers.Companion.getIme();
        map.put(8, ime);
        WindowInsetsRulers systemGestures = WindowInsetsRulers.Companion.getSystemGestures();
        map.put(16, systemGestures);
        WindowInsetsRulers mandatorySystemGestures = WindowInsetsRulers.Companion.getMandatorySystemGestures();
        map.put(32, mandatorySystemGestures);
        WindowInsetsRulers tappableElement = WindowInsetsRulers.Companion.getTappableElement();
        map.put(64, tappableElement);
        WindowInsetsRulers displayCutout = WindowInsetsRulers.Companion.getDisplayCutout();
        map.put(128, displayCutout);
        edgeMap = map;
        // The array order differs from the map's key order, and the array adds
        // InsetsTypes.systemOverlays, which has no map key, so an array index and a map key do not
        // convert into each other.
        edgeArray = new WindowInsetsRulers[]{statusBars, navigationBars, captionBar, tappableElement, systemGestures, mandatorySystemGestures, ime, InsetsTypes.systemOverlays, displayCutout};
    }
}
