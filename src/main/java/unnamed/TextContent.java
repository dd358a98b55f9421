package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import kotlin.Unit;

import org.json.JSONObject;

/**
 * The tool picker's texts and marks (PickerScreenLambda kind 13), by kind: 15 the cancel button's label
 * (the host's common "cancel"), 25 the name field's label ("name_label") and 27 the search field's
 * placeholder ("search"), both of the picker, and 28 a choice's trailing mark, checked while the
 * choice is selected. The cancel label is a button's content, which takes its row scope first.
 */
public final class TextContent implements BinaryFunction, ContentFunction, kotlin.jvm.internal.FunctionBase {
    public final int kind;
    public final Object value;

    public TextContent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** The arity Kotlin's function casts check: three for the button label (kind 15), two for the others. */
    @Override
    public int getArity() {
        return this.kind == 15 ? 3 : 2;
    }

    /** The form with the button's row scope (kind 15): the scope is not read. */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        return apply2(composerArg, flagsArg);
    }

    @Override
    public final Object apply2(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        try {
            String text;
            switch (this.kind) {
                case 15:
                    text = ((CanvasHost) this.value).getConfig().getJSONObject("common").getString("cancel");
                    break;
                case 25:
                    text = ((JSONObject) this.value).getString("name_label");
                    break;
                case 27:
                    text = ((JSONObject) this.value).getString("search");
                    break;
                case 28:
                    ChoiceMarks.checkmark(((JSONObject) this.value).optBoolean("selected"), composer);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("TextContent kind " + this.kind + " has no body");
            }
            ComposeWidgets.drawLabel(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
