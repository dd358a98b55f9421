package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** A view's content capture session, kept with the view it reports for. */
public final class ContentCaptureWrapper {
    public final ContentCaptureSession session;
    public final View view;
    public final byte kind;

    public ContentCaptureWrapper(ContentCaptureSession session, View view, byte kind) {
        this.session = session;
        this.view = view;
        this.kind = kind;
    }
}
