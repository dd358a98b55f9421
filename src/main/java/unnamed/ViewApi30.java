package unnamed;

import android.view.View;

/** View calls of API 30 and later. */
public final class ViewApi30 {

    private ViewApi30() {
    }

    /** Marks the view important for content capture, so that it gets a capture session. */
    public static void prepare(View view) {
        if (view.getImportantForContentCapture() == View.IMPORTANT_FOR_CONTENT_CAPTURE_AUTO) {
            view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
        }
    }
}
