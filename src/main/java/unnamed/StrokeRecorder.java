package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The stroke recording's save state: recording is set when the user asks to save the recording
 * (the destination picker is then opened once), and setRecording tells whether a save is under
 * way.
 */
public final class StrokeRecorder {
    public final MutableState recording = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState saving = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public void setRecording(boolean saving) {
        this.saving.setValue(saving);
    }
}
