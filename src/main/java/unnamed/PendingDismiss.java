package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The splash fade state under the name ActionDispatch's dismiss step reads it. current holds the
 * dismiss token, lastValue the token a frame commit was scheduled for, dismissed turns true once
 * that frame is committed. The one state object is a SplashExitState (SplashScreenController).
 */
public class PendingDismiss {
    public boolean disposed;
    public final SnapshotValue current;
    public Object lastValue;
    public final MutableState dismissed;

    public PendingDismiss(SnapshotValue current, MutableState dismissed) {
        this.current = current;
        this.dismissed = dismissed;
    }
}
