/*
 * Drives a tree of transitions in which each node moves its animations and child nodes from a
 * settled value, held in the owner's second state, toward the value in currentState. updateTarget
 * and animateTo set a new target and record the from/to segment. seekTo then steps each unfinished
 * animation to a play time and recurses into children still short of their target; once everything
 * is done, finish commits the target as the settled value. startTimeNanos holds Long.MIN_VALUE
 * while no run is under way, and every node reads the root's playTimeNanos through
 * getTotalDuration.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;

public final class TransitionNode {
    /**
     * The value being animated toward. finish copies it into the owner's settled value, after
     * which the two compare equal.
     */
    public final MutableState currentState;
    public final String label;
    public final TransitionNode parent;
    public final MutableState segmentInfo;
    public final SnapshotStateList childNodes;
    /**
     * Shared state: first is the seeking flag that isSeeking reads, and second is the settled
     * value that getCurrentValue returns.
     */
    public final SharedState owner;
    public final SnapshotStateList animations;
    public final MutableState targetState;
    public final ParcelableMutableLong playTimeNanos;
    /**
     * Set by animateTo and read through isInTransition. renderState forwards new targets only
     * while it is false.
     */
    public final MutableState hasTarget;
    /**
     * Raised by updateTarget when a target arrives before any run has started, and cleared at the
     * start of every seekTo.
     */
    public final MutableState hasChanged;
    /**
     * Long.MIN_VALUE means no run is under way. seekTo stores its first time here, and finish and
     * animateTo put the marker back.
     */
    public final ParcelableMutableLong startTimeNanos;
    /** The start and play times under the names the transition's frame step (PointerScaleFunction 3) reads them by. */
    public final ParcelableMutableLong startTime;
    public final ParcelableMutableLong playTime;
    /** The state a seek holds the transition at, while its frames leave it alone; nothing seeks these transitions. */
    public Object seekTarget;

    public TransitionNode(SharedState state, TransitionNode parentNode, String name) {
        this.owner = state;
        this.parent = parentNode;
        this.label = name;
        // owner must already be assigned because getCurrentValue reads it. currentState and both
        // ends of the segment start at the settled value, so a new node begins at rest.
        this.currentState = StateFactory.mutableFlagOf(getCurrentValue());
        this.targetState = StateFactory.mutableFlagOf(null);
        this.segmentInfo = StateFactory.mutableFlagOf(new SegmentPair(getCurrentValue(), getCurrentValue()));
        this.playTimeNanos = new ParcelableMutableLong(0L);
        this.startTimeNanos = new ParcelableMutableLong(Long.MIN_VALUE);
        this.startTime = this.startTimeNanos;
        this.playTime = this.playTimeNanos;
        this.hasChanged = StateFactory.mutableFlagOf(false);
        this.animations = new SnapshotStateList();
        this.childNodes = new SnapshotStateList();
        this.hasTarget = StateFactory.mutableFlagOf(false);
        SnapshotStates.derivedStateOf(new ConditionalSupplier(this, 1));
    }

    /**
     * While the node is not in a transition, forwards targetValue through updateTarget. Then,
     * while a remembered derived condition on this node holds, it launches a LaunchedEffect that
     * runs a remembered MultiStepCallback.
     */
    public final void renderState(Object targetValue, Composer composer, int changed) {
        composer.startRestartGroup(-1493585151);
        int dirty;
        // Bits 2 and 4 of the changed value describe targetValue, and bits 16 and 32 describe this
        // node; unknown ones are computed here, with bit 8 choosing an instance comparison. An
        // unchanged target and node give dirty 2|16 = 18, and 18 & 0x13 == 18 lets the body be
        // skipped. A changed target gives 4|16 = 20, so the body runs.
        if ((changed & 6) == 0) {
            dirty = 2 << ((changed & 8) == 0
                ? composer.changed(targetValue) ? 1 : 0
                : composer.changedInstance(targetValue) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= 16 << (composer.changed(this) ? 1 : 0);
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (!isInTransition()) {
                composer.startReplaceableGroup(466062241);
                updateTarget(targetValue);
                // (dirty & 112) == 32 means this node changed, which rebuilds the derived state
                // and the callback instead of reusing the remembered ones.
                boolean thisChanged = (dirty & 112) == 32;
                Object rememberedValue = composer.rememberedValue();
                Object empty = SelectionDefaults.defaultSpec;
                // defaultSpec serves as the marker for an empty remembered slot, so the first
                // composition always creates and stores the value.
                if (thisChanged || rememberedValue == empty) {
                    rememberedValue = SnapshotStates.derivedStateOf(new ConditionalSupplier(this, 0));
                    composer.updateRememberedValue(rememberedValue);
                }
                if ((Boolean) ((State) rememberedValue).getValue()) {
                    composer.startReplaceableGroup(466470356);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == empty) {
                        // The coroutine scope is remembered once and reused, so the effect keeps
                        // the same scope across recompositions.
                        rememberedValue2 = AppDispatchers.rememberCoroutineScope(composer);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) rememberedValue2;
                    boolean scopeChanged = composer.changedInstance(coroutineScope) | thisChanged;
                    Object rememberedValue3 = composer.rememberedValue();
                    if (scopeChanged || rememberedValue3 == empty) {
                        rememberedValue3 = new MultiStepCallback(coroutineScope, this, (byte) 20);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    AppDispatchers.LaunchedEffect(coroutineScope, this, (Transformer) rememberedValue3, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(467712929);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(467722849);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Gives the restart scope a ComposableAction2 holding this node, the target and the
            // original changed bits. That action is what runs when this group recomposes on its
            // own.
            endRestartGroup.updateScope(new ComposableAction2((byte) 8, changed, this, targetValue));
        }
    }

    /**
     * Returns the longest timeline duration across this node's animations and, recursively, its
     * children, or 0 for a node with neither. For example, animations of 300 and 500 and a child
     * whose maximum is 700 give 700.
     */
    public final long getMaxDuration() {
        long j = 0;
        for (int i = 0; i < this.animations.size(); i++) {
            j = Math.max(j, ((PageNavigator) this.animations.get(i)).timeline.getDuration());
        }
        for (int i2 = 0; i2 < this.childNodes.size(); i2++) {
            j = Math.max(j, ((TransitionNode) this.childNodes.get(i2)).getMaxDuration());
        }
        return j;
    }

    /** The longest duration of its animations and children (what the total-duration state is derived from). */
    public final long totalDurationNanos() {
        return getMaxDuration();
    }

    /** The state the transition is in now (the value of currentState). */
    public final Object getCurrentState() {
        return this.currentState.getValue();
    }

    public final Object getCurrentValue() {
        return ((MutableState) this.owner.second).getValue();
    }

    /**
     * True as soon as any of this node's animations is unfinished or any child reports running.
     */
    public final boolean isRunning() {
        boolean running = false;
        for (int i = 0; i < this.animations.size(); i++) {
            if (!((Boolean) ((PageNavigator) this.animations.get(i)).finished.getValue()).booleanValue()) {
                return true;
            }
        }
        for (int i = 0; i < this.childNodes.size(); i++) {
            if (((TransitionNode) this.childNodes.get(i)).isRunning()) {
                running = true;
                break;
            }
        }
        return running;
    }

    public final long getTotalDuration() {
        // Walks up the parent chain, so every node reports the root's playTimeNanos. Only the root
        // zeroes that counter in finish.
        return this.parent != null ? this.parent.getTotalDuration() : this.playTimeNanos.getLong();
    }

    public final KeyPair getSegment() {
        return (KeyPair) this.segmentInfo.getValue();
    }

    /** Whether a seek is under way (owner.first), as the child animations ask before they follow the target. */
    public final boolean isSeeking() {
        return ((Boolean) ((MutableState) this.owner.first).getValue()).booleanValue();
    }

    /** Whether a seek holds the transition (its frame step then leaves it alone). */
    public final boolean isFinished() {
        return this.seekTarget != null;
    }

    /** One frame of the transition at the given play time (seekTo; scaleToEnd puts every animation at its end). */
    public final void updatePlayTime(long playTime, boolean scaleToEnd) {
        seekTo(playTime, scaleToEnd);
    }

    public final boolean isInTransition() {
        return ((Boolean) this.hasTarget.getValue()).booleanValue();
    }

    /**
     * Records the start time on the first call and leaves the seeking flag true on every call. It
     * then moves each unfinished animation to its value and velocity at the play time. With
     * useSpecTime, each animation uses its spec's own time instead of the time argument. A node
     * with no animations and no children counts as all finished and is finished at once.
     */
    public final void seekTo(long time, boolean useSpecTime) {
        if (this.startTimeNanos.getLong() == Long.MIN_VALUE) {
            this.startTimeNanos.setLong(time);
            ((MutableState) this.owner.first).setValue(true);
        } else if (!((Boolean) ((MutableState) this.owner.first).getValue()).booleanValue()) {
            ((MutableState) this.owner.first).setValue(true);
        }
        this.hasChanged.setValue(false);
        int i = 0;
        boolean allFinished = true;
        while (i < this.animations.size()) {
            PageNavigator pageNavigator = (PageNavigator) this.animations.get(i);
            MutableState mutableFlag = pageNavigator.finished;
            MutableState mutableFlag2 = pageNavigator.finished;
            if (!((Boolean) mutableFlag.getValue()).booleanValue()) {
                long playTime;
                if (useSpecTime) {
                    playTime = pageNavigator.spec().getTimeNanos();
                } else {
                    playTime = time;
                }
                pageNavigator.setValue(pageNavigator.spec().valueAt(playTime));
                pageNavigator.velocity = pageNavigator.spec().velocityAt(playTime);
                // An animation marked finished here is skipped on later steps, because its flag is
                // checked before stepping.
                if (pageNavigator.spec().isFinishedAt(playTime)) {
                    mutableFlag2.setValue(true);
                }
            }
            if (!((Boolean) mutableFlag2.getValue()).booleanValue()) {
                allFinished = false;
            }
            i++;
        }
        int i2 = 0;
        while (i2 < this.childNodes.size()) {
            TransitionNode transitionNode = (TransitionNode) this.childNodes.get(i2);
            // Only children whose target differs from their settled value are stepped. A child
            // counts as done once its own seek has finished it and the two values compare equal.
            if (!Objects2.equals(transitionNode.currentState.getValue(), transitionNode.getCurrentValue())) {
                transitionNode.seekTo(time, useSpecTime);
            }
            if (!Objects2.equals(transitionNode.currentState.getValue(), transitionNode.getCurrentValue())) {
                allFinished = false;
            }
            i2++;
        }
        // finish runs only when every animation's flag is set and every child has settled, so a
        // single moving animation keeps the whole node running.
        if (allFinished) {
            finish();
        }
    }

    /**
     * Clears the start marker, commits the target as the settled value, clears the seeking flag
     * and then finishes each child the same way. Only the root zeroes the play time, since
     * children read it from there.
     */
    public final void finish() {
        this.startTimeNanos.setLong(Long.MIN_VALUE);
        ((MutableState) this.owner.second).setValue(this.currentState.getValue());
        if (this.parent == null) {
            this.playTimeNanos.setLong(0L);
        }
        ((MutableState) this.owner.first).setValue(false);
        for (int i = 0; i < this.childNodes.size(); i++) {
            ((TransitionNode) this.childNodes.get(i)).finish();
        }
    }

    /**
     * Stops any seek. Unless the node is already in a transition with the same settled and target
     * values, it sets the settled value to fromState, the target to toState and records the
     * segment. Children already in a transition are restarted from their own settled value to
     * their own target.
     */
    public final void animateTo(Object fromState, Object toState) {
        this.startTimeNanos.setLong(Long.MIN_VALUE);
        ((MutableState) this.owner.first).setValue(false);
        if (!isInTransition() || !Objects2.equals(getCurrentValue(), fromState) || !Objects2.equals(this.currentState.getValue(), toState)) {
            if (!Objects2.equals(getCurrentValue(), fromState)) {
                ((MutableState) this.owner.second).setValue(fromState);
            }
            this.currentState.setValue(toState);
            this.hasTarget.setValue(true);
            this.segmentInfo.setValue(new SegmentPair(fromState, toState));
        }
        for (int i = 0; i < this.childNodes.size(); i++) {
            TransitionNode transitionNode = (TransitionNode) this.childNodes.get(i);
            transitionNode.getClass();
            if (transitionNode.isInTransition()) {
                Object currentValue = transitionNode.getCurrentValue();
                transitionNode.animateTo(currentValue, transitionNode.currentState.getValue());
            }
        }
        for (int i2 = 0; i2 < this.animations.size(); i2++) {
            ((PageNavigator) this.animations.get(i2)).getMaxDuration();
        }
    }

    /** The composable form of updateTarget that the transition composables call: {@link #renderState}. */
    public final void updateTarget(Object targetValue, Composer composer, int changed) {
        renderState(targetValue, composer, changed);
    }

    /**
     * Does nothing when targetValue equals the current target. Otherwise the segment runs from the
     * old target to the new one, and the settled value snaps to the old target if it differed. The
     * segment must be built before currentState is overwritten, because it reads the old value.
     */
    public final void updateTarget(Object targetValue) {
        if (!Objects2.equals(this.currentState.getValue(), targetValue)) {
            this.segmentInfo.setValue(new SegmentPair(this.currentState.getValue(), targetValue));
            if (!Objects2.equals(getCurrentValue(), this.currentState.getValue())) {
                ((MutableState) this.owner.second).setValue(this.currentState.getValue());
            }
            this.currentState.setValue(targetValue);
            // A target that arrives before any run has started raises hasChanged. During a run the
            // start time is already set, so the flag is left alone.
            if (this.startTimeNanos.getLong() == Long.MIN_VALUE) {
                this.hasChanged.setValue(true);
            }
            for (int i = 0; i < this.animations.size(); i++) {
                ((PageNavigator) this.animations.get(i)).animatable.jumpTo(-2.0f);
            }
        }
    }

    @Override
    public final String toString() {
        String str = "Transition animation values: ";
        for (int i = 0; i < this.animations.size(); i++) {
            StringBuilder sb = new StringBuilder(str);
            sb.append(this.animations.get(i));
            sb.append(", ");
            str = sb.toString();
        }
        return str;
    }
}
