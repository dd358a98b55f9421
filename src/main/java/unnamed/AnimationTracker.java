/*
 * Keeps the running state of one animation. The active and paused flags are Compose snapshot
 * states. Fraction, scale and play time are mutable holders. The two RulerSpecs are labelled from
 * one name. Four nanosecond time fields start at -1.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class AnimationTracker {
    /**
     * With a structural-equality policy, writing a Boolean equal to the current one is not
     * recorded as a change.
     */
    public final MutableState active = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState paused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final FloatState fraction = new FloatState(0.0f);
    public final ParcelableMutableLong playTimeNanos = new ParcelableMutableLong(0L);
    public final FloatState scale = new FloatState(1.0f);
    public final RulerSpec sourceSpec;
    public final RulerSpec targetSpec;
    public long startTimeNanos;
    public long lastFrameNanos;
    public long durationNanos;
    public long initialTimeNanos;

    public AnimationTracker(String str) {
        // Both specs take the given label plus a suffix: "fade" gives "fade source" and "fade
        // target".
        this.sourceSpec = new RulerSpec(str.concat(" source"));
        this.targetSpec = new RulerSpec(str.concat(" target"));
        this.startTimeNanos = -1L;
        this.lastFrameNanos = -1L;
        this.durationNanos = -1L;
        this.initialTimeNanos = -1L;
    }
}
