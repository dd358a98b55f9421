package unnamed;

import android.view.Window;

public abstract class CutoutWindowStyler extends WindowStyler {
    @Override // unnamed.WindowStyler
    public void configureWindow(Window window) {
        // Throws NullPointerException at once when window is null.
        window.getClass();
        // Let content extend into the display cutout on the short edges
        window.getAttributes().layoutInDisplayCutoutMode = 1;
    }
}
