package unnamed;

import android.graphics.Canvas;

/**
 * The android Canvas under an app draw canvas (Compose's nativeCanvas): the one an AndroidCanvasWrapper
 * draws on, for drawing that goes straight to it (the colour readout's labels).
 */
public final class u2 {
    private u2() {
    }

    public static Canvas b(DrawCanvas canvas) {
        return ((AndroidCanvasWrapper) canvas).canvas;
    }
}
