package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * The restart lambda of PanelComposables.renderLabeledTextField (shows the text field again) with the arguments it was shown with.
 */
public final class LabeledTextFieldLambda implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final Transformer onValueChange;
    public final Modifier pad;
    public final ContentSlot header;
    public final ContentSlot placeholder;
    public final ContentSlot leadingIcon;
    public final ContentSlot trailingIcon;
    public final float height;
    public final boolean enabled;
    public final long focusDelay;
    public final TextStyle ts;
    public final CornerShape shape;
    public final TextFieldStyle tfs;
    public final int maxLength;
    public final boolean autoFocus;
    public final androidx.compose.ui.graphics.Color background;
    public final Transformer onStateChange;
    public final int changed;
    public final int changed2;
    public final int changed3;

    public LabeledTextFieldLambda(String text, Transformer onValueChange, Modifier pad, ContentSlot header, ContentSlot placeholder, ContentSlot leadingIcon, ContentSlot trailingIcon, float height, boolean enabled, long focusDelay, TextStyle ts, CornerShape shape, TextFieldStyle tfs, int maxLength, boolean autoFocus, androidx.compose.ui.graphics.Color background, Transformer onStateChange, int changed, int changed2, int changed3) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.pad = pad;
        this.header = header;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.height = height;
        this.enabled = enabled;
        this.focusDelay = focusDelay;
        this.ts = ts;
        this.shape = shape;
        this.tfs = tfs;
        this.maxLength = maxLength;
        this.autoFocus = autoFocus;
        this.background = background;
        this.onStateChange = onStateChange;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        PanelComposables.renderLabeledTextField(text, onValueChange, pad, header, placeholder, leadingIcon, trailingIcon, height, enabled, focusDelay, ts, shape, tfs, maxLength, autoFocus, background, onStateChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed2), changed3);
        return Unit.INSTANCE;
    }
}
