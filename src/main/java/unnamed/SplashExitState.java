package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The splash fade state as SplashScreenController keeps it: ready is the committed dismiss
 * (FadeState.pending), labelReady says whether the splash fades out or goes at once.
 */
public final class SplashExitState extends FadeState {
    public boolean held;
    public final MutableState ready;

    public SplashExitState() {
        this(new SnapshotValue(null), new SnapshotValue(Boolean.FALSE));
    }

    private SplashExitState(SnapshotValue token, MutableState dismissed) {
        super(token, dismissed, new SnapshotValue(Boolean.FALSE));
        this.ready = dismissed;
    }
}
