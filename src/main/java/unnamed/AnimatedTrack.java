/*
 * Holds one animated track's fixed timing values, item list, config and repeat flag, plus three
 * Compose states for position, selection and hover. The remaining public fields are plain mutable
 * fields with no logic here. Several accessors return the same two states under other names.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;

import org.json.JSONObject;

public final class AnimatedTrack {
    public Integer lastCount;
    public boolean dirty;
    public Integer lastIndex;
    public JSONObject metadata;
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final long delay;
    public final long offset;
    public final List items;
    public final TrackConfig config;
    public final boolean repeating;
    public final MutableState positionState;
    public final MutableState selectedState;
    public final MutableState hoverState;

    public AnimatedTrack(long j, long j2, long j3, long j4, long j5, List list, TrackConfig animConfig, boolean z) {
        // A null list throws NullPointerException here, before any field is set.
        list.getClass();
        this.startTime = j;
        this.endTime = j2;
        this.duration = j3;
        this.delay = j4;
        this.offset = j5;
        this.items = list;
        this.config = animConfig;
        this.repeating = z;
        // Position starts as a packed offset of zero, selection as false and hover as null.
        this.positionState = StateFactory.create(new Offset(0L));
        this.selectedState = StateFactory.create(Boolean.FALSE);
        this.hoverState = StateFactory.create(null);
    }

    public final long getPosition() {
        // Reading the state value means a composable that calls this recomposes when the position
        // changes; any non-Offset stored value fails the cast.
        return ((Offset) this.positionState.getValue()).packedOffset;
    }

    public final boolean isSelected() {
        return ((Boolean) this.selectedState.getValue()).booleanValue();
    }

    /** The selected flag under the name the palette panel reads it by (PalettePanel). */
    public final boolean getSelected() {
        return isSelected();
    }

    // The swatch gesture (PaletteSessionRunner) reads the selected (dragging) flag and the position
    // under these names.
    public final boolean isDragging() {
        // Dragging and selected read one and the same state.
        return isSelected();
    }

    public final long offset() {
        // Returns the position state, not the offset field that the constructor sets.
        return getPosition();
    }
}
