package unnamed;

import androidx.compose.ui.layout.RulerScope;
import androidx.collection.MutableIntObjectMap;

public abstract class InsetsSideTable {
    public static final MutableIntObjectMap edgeMap;
    public static final InsetsType[] edgeArray;

    // Unpacks left, top, right and bottom insets (16 bits each) and provides them to the rulers.
    public static final void applyPadding(RulerScope scope, EdgeRulers rulers, long packedInsets, int width, int height) {
        // All bits set means no insets, and the rulers are left unprovided.
        if (LayoutFactory.packedEquals(packedInsets, -1L)) {
            return;
        }
        // For example 0x0010_0020_0030_0040 gives left 16, top 32, right width - 48 and bottom
        // height - 64. Right and bottom are measured from the far edge.
        scope.provide(rulers.left, (int) ((packedInsets >>> 48) & 65535));
        scope.provide(rulers.top, (int) ((packedInsets >>> 32) & 65535));
        scope.provide(rulers.right, width - ((int) ((packedInsets >>> 16) & 65535)));
        scope.provide(rulers.bottom, height - ((int) (65535 & packedInsets)));
    }

    static {
        // Keys are single-bit type masks from 1 to 128. edgeArray uses another order and adds
        // systemOverlays, which has no map key.
        MutableIntObjectMap map = new MutableIntObjectMap(8);
        WindowInsetsType statusBars = InsetsTypes.statusBars;
        map.put(1, statusBars);
        WindowInsetsType navigationBars = InsetsTypes.navigationBars;
        map.put(2, navigationBars);
        WindowInsetsType captionBar = InsetsTypes.captionBar;
        map.put(4, captionBar);
        WindowInsetsType ime = InsetsTypes.ime;
        map.put(8, ime);
        WindowInsetsType systemGestures = InsetsTypes.systemGestures;
        map.put(16, systemGestures);
        WindowInsetsType mandatorySystemGestures = InsetsTypes.mandatorySystemGestures;
        map.put(32, mandatorySystemGestures);
        WindowInsetsType tappableElement = InsetsTypes.tappableElement;
        map.put(64, tappableElement);
        WindowInsetsType displayCutout = InsetsTypes.displayCutout;
        map.put(128, displayCutout);
        edgeMap = map;
        edgeArray = new InsetsType[]{statusBars, navigationBars, captionBar, tappableElement, systemGestures, mandatorySystemGestures, ime, InsetsTypes.systemOverlays, displayCutout};
    }
}
