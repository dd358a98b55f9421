package unnamed;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The new-drawing number field's focus and Done handlers (NewDrawingUi.numberField); the constructor
 * picks the kind. Kind 0 follows the focus: gaining it shows the value's "edit" form, losing it
 * commits an edit (commitNumber) or shows the "text" form again. Kind 1 is the keyboard's Done
 * action: it commits as Enter does (KeyEventHandler4) and lets go of the focus when that succeeds.
 */
public final class NumberFieldHandler implements Function1<Object, Object> {
    public final int kind;
    public final CanvasHost host;
    public final FocusRequester focusRequester;
    public final FocusManager focusManager;
    public final double value;
    public final Function1 onValueChange;
    public final MutableState textValue;
    public final MutableState edited;
    public final MutableState invalid;
    public final MutableState focused;
    public final MutableState committed;
    public final JSONObject formatted;
    public final JSONObject control;

    public NumberFieldHandler(CanvasHost host, FocusRequester focusRequester, MutableState focused, MutableState committed,
            JSONObject formatted, double value, Function1 onValueChange, MutableState textValue, MutableState edited,
            JSONObject control, MutableState invalid) {
        this(0, host, focusRequester, null, value, onValueChange, textValue, edited, invalid, focused, committed, formatted,
                control);
    }

    public NumberFieldHandler(double value, CanvasHost host, FocusManager focusManager, Function1 onValueChange,
            MutableState textValue, MutableState edited, MutableState invalid, MutableState focused, MutableState committed,
            JSONObject formatted, JSONObject control) {
        this(1, host, null, focusManager, value, onValueChange, textValue, edited, invalid, focused, committed, formatted,
                control);
    }

    private NumberFieldHandler(int kind, CanvasHost host, FocusRequester focusRequester, FocusManager focusManager,
            double value, Function1 onValueChange, MutableState textValue, MutableState edited, MutableState invalid,
            MutableState focused, MutableState committed, JSONObject formatted, JSONObject control) {
        this.kind = kind;
        this.host = host;
        this.focusRequester = focusRequester;
        this.focusManager = focusManager;
        this.value = value;
        this.onValueChange = onValueChange;
        this.textValue = textValue;
        this.edited = edited;
        this.invalid = invalid;
        this.focused = focused;
        this.committed = committed;
        this.formatted = formatted;
        this.control = control;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            if (this.kind == 0) {
                boolean nowFocused = ((FocusState) arg).isFocused();
                if (nowFocused != ((Boolean) this.focused.getValue()).booleanValue()) {
                    this.focused.setValue(nowFocused);
                    if (nowFocused) {
                        if (!((Boolean) this.edited.getValue()).booleanValue()) {
                            this.textValue.setValue(new ai2(0L, 6, this.formatted.getString("edit")));
                        }
                    } else if (((Boolean) this.edited.getValue()).booleanValue()) {
                        commit();
                    } else {
                        this.textValue.setValue(new ai2(0L, 6, this.formatted.getString("text")));
                    }
                }
            } else if (commit()) {
                this.focusManager.clearFocus(false);
            }
            return Unit.INSTANCE;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean commit() {
        return NewDrawingUi.commitNumber(this.formatted, this.value, this.onValueChange, this.textValue, this.edited,
                this.control, this.host, this.invalid, this.focused, this.committed);
    }
}
