/*
 * Callback contract for a text field's lifecycle: start and stop, measuring with IME options and
 * constraints, laying out with a text layout and metrics, sizing, pairing two field values,
 * resetting and finishing.
 */
package unnamed;

import androidx.compose.ui.unit.Constraints;

public interface LayoutCallbacks {
    void onFinish();

    void onLayout(TextFieldValue textFieldValue, Direction direction, TextLayout layoutState, Metrics metrics, Rect2 rect2, Rect2 rect22);

    void onMeasure(TextFieldValue textFieldValue, ImeOptions imeOptions, TaskDispatcher2 taskDispatcher2, Constraints constraints);

    void onPair(TextFieldValue textFieldValue, TextFieldValue textFieldValue2);

    void onReset();

    void onSize(Rect2 rect2);

    void onStart();

    void onStop();
}
