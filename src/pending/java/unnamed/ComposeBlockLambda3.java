/*
 * Holds one of two argument sets for a composable text field and replays it when invoked with a
 * Composer, always returning Unit. A byte kind, fixed by whichever constructor ran, selects
 * whether apply2 forwards to renderTextField (kind 1) or coreTextField (kind 0). Both paths share
 * every field, but content holds a different type in each. All fields are final and set once in a
 * constructor, so repeated calls forward the same values, with changedBits given bit 0 before
 * ChangedFlags.normalize.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextFieldColors;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Both constructors take sixteen arguments in different orders, and the int-versus-boolean flag
 * differs, so callers must match the constructor to the intended kind.
 */
public final class ComposeBlockLambda3 implements BinaryFunction {

    public final TextFieldValue state;
    public final Transformer onChange;
    public final Modifier style;
    public final boolean singleLine;
    public final TextStyle layout;
    /**
     * Typed Object because it holds ImeOptions for kind 1 and TextFieldContent for kind 0; apply2
     * casts it according to kind.
     */
    public final Object content;
    public final TextFieldColors colors;
    public final boolean enabled;
    public final int minLines;
    public final boolean readOnly;
    public final EaseOutCubicInterpolator keyboard;
    public final Transformer onImeAction;
    public final FocusRequester focusRequester;
    public final ContentSlot visual;
    /**
     * Stored as given; apply2 sets bit 0 before normalizing, so 6 is forwarded as normalize(7) and
     * 7 stays normalize(7).
     */
    public final int changedBits;
    /**
     * Forwarded through ChangedFlags.normalize without any bits forced.
     */
    public final int changedBits2;
    /**
     * The constructors only ever set 0 or 1, but apply2 tests k != 0, so any nonzero value would
     * take the renderTextField path.
     */
    public final byte kind;

    /**
     * Sets kind 1: content holds ImeOptions, and enabled arrives as an int, with nonzero meaning
     * true. apply2 then calls renderTextField.
     */
    public ComposeBlockLambda3(TextFieldValue state, Transformer onChange, Modifier style, TextStyle layout, EaseOutCubicInterpolator keyboard, Transformer onImeAction, FocusRequester focusRequester, boolean singleLine, int minLines, int enabled, ImeOptions content, TextFieldColors colors, boolean readOnly, ContentSlot visual, int changedBits, int changedBits2) {
        this.kind = (byte) 1;
        this.state = state;
        this.onChange = onChange;
        this.style = style;
        this.layout = layout;
        this.keyboard = keyboard;
        this.onImeAction = onImeAction;
        this.focusRequester = focusRequester;
        this.singleLine = singleLine;
        this.minLines = minLines;
        // Any nonzero int becomes true, so 2 is stored as true and apply2 later sends 1; the exact
        // int is not kept.
        this.enabled = enabled != 0;
        this.content = content;
        this.colors = colors;
        this.readOnly = readOnly;
        this.visual = visual;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    /**
     * kind picks both the call and the cast of content, so content of the other type throws
     * ClassCastException. p2 is only cast, never used.
     */
    @Override
    public final Object apply2(Object p1, Object p2) {
        Unit result;
        byte k = this.kind;
        // The content cast runs first, so a mismatched content type fails before renderTextField
        // is reached.
        if (k != 0) {
            ImeOptions opts = (ImeOptions) this.content;
            Composer c = (Composer) p1;
            p2 = (Integer) p2;
            result = Unit.INSTANCE;
            // Fields are read into locals once per call; the instance is never modified, so each
            // invocation forwards identical arguments.
            int changed = this.changedBits;
            int changed2 = this.changedBits2;
            boolean readOnly = this.readOnly;
            ContentSlot visual = this.visual;
            TextFieldValue state = this.state;
            Transformer onChange = this.onChange;
            Modifier style = this.style;
            TextStyle layout = this.layout;
            EaseOutCubicInterpolator keyboard = this.keyboard;
            Transformer onImeAction = this.onImeAction;
            FocusRequester focusRequester = this.focusRequester;
            boolean singleLine = this.singleLine;
            int minLines = this.minLines;
            boolean enabled = this.enabled;
            TextFieldColors colors = this.colors;
            // The argument order differs from the constructor, and enabled goes back out as 1 or
            // 0. changedBits is passed with bit 0 forced on; changedBits2 is passed unchanged.
            CanvasHelpers.renderTextField(state, onChange, style, layout, keyboard, onImeAction, focusRequester, singleLine, minLines, enabled ? 1 : 0, opts, colors, readOnly, visual, c, ChangedFlags.normalize(changed | 1), ChangedFlags.normalize(changed2));
        } else {
            // Kind 0 requires TextFieldContent in content; an ImeOptions instance here throws
            // ClassCastException.
            TextFieldContent textColors = (TextFieldContent) this.content;
            Composer c = (Composer) p1;
            p2 = (Integer) p2;
            result = Unit.INSTANCE;
            int changed = this.changedBits;
            int changed2 = this.changedBits2;
            ContentSlot visual = this.visual;
            FocusRequester focusRequester = this.focusRequester;
            Transformer onImeAction = this.onImeAction;
            EaseOutCubicInterpolator keyboard = this.keyboard;
            boolean readOnly = this.readOnly;
            int minLines = this.minLines;
            boolean enabled = this.enabled;
            TextFieldColors colors = this.colors;
            boolean singleLine = this.singleLine;
            TextStyle layout = this.layout;
            Modifier style = this.style;
            Transformer onChange = this.onChange;
            TextFieldValue state = this.state;
            // Here readOnly, not enabled, is the int and goes out as 1 or 0. The same bit-0 rule
            // applies to changedBits.
            CanvasComposeUtils.coreTextField(state, onChange, style, singleLine, layout, textColors, colors, enabled, minLines, readOnly ? 1 : 0, keyboard, onImeAction, focusRequester, visual, c, ChangedFlags.normalize(changed | 1), ChangedFlags.normalize(changed2));
        }
        // Both branches set Unit, so the return value carries nothing from the rendered field.
        return result;
    }

    /**
     * Sets kind 0: content holds TextFieldContent, and readOnly arrives as an int, with nonzero
     * meaning true. apply2 then calls coreTextField.
     */
    public ComposeBlockLambda3(TextFieldValue state, Transformer onChange, Modifier style, boolean singleLine, TextStyle layout, TextFieldContent textColors, TextFieldColors colors, boolean enabled, int minLines, int readOnly, EaseOutCubicInterpolator keyboard, Transformer onImeAction, FocusRequester focusRequester, ContentSlot visual, int changedBits, int changedBits2) {
        this.kind = (byte) 0;
        this.state = state;
        this.onChange = onChange;
        this.style = style;
        this.singleLine = singleLine;
        this.layout = layout;
        this.content = textColors;
        this.colors = colors;
        this.enabled = enabled;
        this.minLines = minLines;
        // Same int-to-boolean rule as enabled in the other constructor: 5 is stored as true and
        // later forwarded as 1.
        this.readOnly = readOnly != 0;
        this.keyboard = keyboard;
        this.onImeAction = onImeAction;
        this.focusRequester = focusRequester;
        this.visual = visual;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }
}
