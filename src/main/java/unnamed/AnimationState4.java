/*
 * Holds the state of one animation. The current value and a running flag live in Compose snapshot
 * state with structural equality, so readers see their changes; spec, initial value, id, start
 * time and last frame time are plain fields.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class AnimationState4 {
    public final Variant spec;
    public final Object initialValue;
    public final long id;
    public final Action transition;
    public final MutableState valueState;
    public AnimationValue animation;
    public long startTime;
    public long lastFrame;
    public final MutableState isRunning;

    /**
     * Arguments come in a different order from the fields: the first object becomes the observable
     * current value and the second becomes initialValue; j is the start time and j2 is the id.
     */
    public AnimationState4(Object obj, Variant variant, AnimationValue animationValue, long j, Object obj2, long j2, Action action) {
        this.spec = variant;
        this.initialValue = obj2;
        this.id = j2;
        this.transition = action;
        this.valueState = SnapshotStateKt.mutableStateOf(obj, SnapshotStateKt.structuralEqualityPolicy());
        this.animation = AppDispatchers.wrap(animationValue);
        this.startTime = j;
        // Starts at Long.MIN_VALUE, which lies below any real frame time.
        this.lastFrame = Long.MIN_VALUE;
        this.isRunning = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
