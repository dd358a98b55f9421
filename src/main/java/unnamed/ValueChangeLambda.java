package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The labelled text field's edit handler (PanelComposables.renderLabeledTextField): an edit longer
 * than maxLength (when it is above 0) is refused; any other becomes the field's value, and a changed
 * text goes to onValueChange. onStateChange, the commit when focus leaves, runs from the focus
 * handler (TaskDispatcher2 13), not here.
 */
public final class ValueChangeLambda implements Transformer {
    public final byte kind;
    public final int maxLength;
    public final Transformer onStateChange;
    public final MutableState value;
    public final Transformer onValueChange;

    public ValueChangeLambda(byte kind, int maxLength, Transformer onStateChange, MutableState value, Transformer onValueChange) {
        this.kind = kind;
        this.maxLength = maxLength;
        this.onStateChange = onStateChange;
        this.value = value;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object edited) {
        TextFieldValue next = (TextFieldValue) edited;
        String text = next.content.text;
        if (this.maxLength > 0 && text.length() > this.maxLength) {
            return kotlin.Unit.INSTANCE;
        }
        String previous = ((TextFieldValue) this.value.getValue()).content.text;
        this.value.setValue(next);
        if (!previous.equals(text)) {
            this.onValueChange.transform(text);
        }
        return kotlin.Unit.INSTANCE;
    }
}
