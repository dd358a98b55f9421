package unnamed;

import android.graphics.Canvas;

/** The blank android.graphics.Canvas an AndroidCanvasWrapper holds until it is given a real one. */
public final class NullCanvas {
    public static final Canvas canvas = new Canvas();

    private NullCanvas() {
    }
}
