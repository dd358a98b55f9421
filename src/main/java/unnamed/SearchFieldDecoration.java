package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * The decoration of the command search's field (kind 0, the one built, CommandSearchContent): the inner
 * text field in a box, and behind it, while the field is empty, what the field's semantics label reads
 * (ActionHandler2 17): the chosen command's label, else the "search_commands" string, in the muted text
 * colour.
 */
public final class SearchFieldDecoration implements TernaryFunction {
    public final JSONObject command;
    public final JSONObject strings;
    public final ThemeColors style;
    public final MutableState state;
    public final byte kind;

    public SearchFieldDecoration(JSONObject command, JSONObject strings, ThemeColors style, MutableState state, byte kind) {
        this.command = command;
        this.strings = strings;
        this.style = style;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object innerTextField, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flags;
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        if (!composer.shouldExecute((changed & 0x13) != 0x12, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function2 field = (Function2) innerTextField;
        boolean empty = ((TextFieldValue) this.state.getValue()).text.value.length() == 0;
        String label = this.command != null ? this.command.optString("label", null) : null;
        String placeholder = label != null ? label : this.strings.optString("search_commands");
        long color = this.style.mutedText;
        CommonHelpers.contentBox(Modifier.Companion, (Function2<androidx.compose.runtime.Composer, Integer, Object>) (inner, innerChanged) -> {
            if (empty) {
                inner.startReplaceGroup(1454190114);
                ComposeWidgets.drawLabel(placeholder, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 262138);
            } else {
                inner.startReplaceGroup(1454190115);
            }
            inner.endReplaceGroup();
            field.invoke(inner, 0);
            return Unit.INSTANCE;
        }, composer, 0);
        return Unit.INSTANCE;
    }
}
