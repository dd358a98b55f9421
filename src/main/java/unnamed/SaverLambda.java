package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;

/**
 * A saver's save step, by kind. Kind 18 saves a text field scroller position (DividerState.SAVER): its offset
 * and whether it scrolls vertically, the list its restore step (TransformDispatcher 17) reads.
 */
public final class SaverLambda implements Function2 {
    public final byte kind;

    public SaverLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        if (this.kind != 18) {
            throw new IllegalStateException("SaverLambda kind " + this.kind + " is built by nothing");
        }
        DividerState position = (DividerState) value;
        return Arrays.asList(position.size.getFloatValue(), position.anchor.getValue() == Orientation.Vertical);
    }
}
