package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What the colour-copy dialog's effect on its CaptureSession leaves behind (NativeCallAction): when the
 * dialog leaves the composition, the session is cancelled, which stops its capture and frees its
 * handles. Both kinds do that.
 */
public final class SessionDisposer implements DisposableEffectResult {
    public final CaptureSession session;
    public final byte kind;

    public SessionDisposer(CaptureSession session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        this.session.cancel();
    }
}
