package unnamed;
import kotlin.Unit;

/**
 * The TextSelectionAction members that nothing reaches, moved here unchanged (first-commit text): the
 * selection manager it acts on, its constructor and its bodies (whether editing is allowed, select all,
 * the optional callback). It is built only in TaskDispatcher2Uncalled; it names TextSelectionManager,
 * which no file defines. TextSelectionAction.invoke throws.
 */
final class TextSelectionActionUncalled {
public final class TextSelectionAction implements Action {
    public final byte kind;
    public final TextSelectionManager editor;

    public TextSelectionAction(TextSelectionManager manager, byte b) {
        this.kind = b;
        this.editor = manager;
    }

    @Override
    public final Object invoke() {
        TextSelectionManager manager = this.editor;
        byte b = this.kind;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        if (b != 0) {
            if (b != 1) {
                Action action = manager.callback;
                if (action == null) {
                    return unit;
                }
                action.invoke();
                return unit;
            }
            // The range covers 0 to the text length. Empty text gives a collapsed 0..0 selection.
            TextFieldValue textFieldValue = TextSelectionManager.withSelection(manager.value().annotated, ComposeUtilsKt.packRange(0, manager.value().annotated.text.length()));
            manager.onValueChange.transform(textFieldValue);
            long selection = textFieldValue.selection;
            // The cached selection and value are updated after notifying, so they match what was
            // sent.
            manager.lastSelection = new TextRange(selection);
            manager.lastValue = TextFieldValue.copy(manager.lastValue, null, selection, 5);
            manager.updateHandles(true);
            return unit;
        } else if (!manager.readOnly) {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
}
