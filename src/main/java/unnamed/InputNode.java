package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The text-input modifier node (Compose's legacy platform text-input node): the session that starts
 * input keeps it, and the screen matrix of its layout coordinates (coordinatesState, a
 * BufferPayload while placed) goes to the input method.
 */
public class InputNode extends ModifierNode {
    public final MutableState<BufferPayload> coordinatesState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
