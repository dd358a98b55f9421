package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The splash fade state under the names SplashRunnable and SheetUpdateAction use. iconReady and
 * labelReady are the last update's flags; started (expandedFlag) is set while the splash shows,
 * pending (dismissedFlag) once its dismiss frame is committed, token (pendingToken) is the dismiss
 * token.
 */
public class FadeState extends FadeStateHolder {
    public boolean finished;
    public boolean iconReady;
    public boolean labelReady;
    public final MutableState started;
    public final MutableState expandedFlag;
    public final MutableState pending;
    public final MutableState dismissedFlag;
    public final MutableState token;
    public final MutableState pendingToken;
    public Object animationHandle;

    public FadeState(SnapshotValue token, MutableState dismissed, MutableState started) {
        super(token, dismissed);
        this.token = token;
        this.pendingToken = token;
        this.pending = dismissed;
        this.dismissedFlag = dismissed;
        this.started = started;
        this.expandedFlag = started;
    }
}
