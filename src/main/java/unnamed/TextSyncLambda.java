package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The labelled text field's sync effect (PanelComposables.renderLabeledTextField, restarted when the
 * given text or the focus changes): while the field is not focused, a text handed in that differs from
 * the field's own value replaces it, with the cursor at its end. A focused field keeps what the user
 * is typing.
 */
public final class TextSyncLambda implements kotlin.jvm.functions.Function2 {
    public final MutableState focused;
    public final String text;
    public final MutableState value;
    public final Object continuation;
    public final byte kind;

    public TextSyncLambda(MutableState focused, String text, MutableState value, Object continuation, byte kind) {
        this.focused = focused;
        this.text = text;
        this.value = value;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (!(Boolean) this.focused.getValue() && !this.text.equals(((TextFieldValue) this.value.getValue()).content.text)) {
            int length = this.text.length();
            this.value.setValue(new TextFieldValue(TextRanges.textRange(length, length), 4, this.text));
        }
        return kotlin.Unit.INSTANCE;
    }
}
