package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * The restart lambda of PanelComposables.renderTextInput (shows the text input again) with the arguments it was shown with.
 */
public final class TextFieldLambda implements Function2<Composer, Integer, Unit> {
    public final TextFieldValue tfv;
    public final Transformer tf;
    public final Modifier pad;
    public final boolean enabled;
    public final boolean singleLine;
    public final TextStyle ts;
    public final SolidColor sc;
    public final TextFieldStyle tfs;
    public final TextCallbacks tc;
    public final ContentSlot content;
    public final int changed;
    public final int changed2;

    public TextFieldLambda(TextFieldValue tfv, Transformer tf, Modifier pad, boolean enabled, boolean singleLine, TextStyle ts, SolidColor sc, TextFieldStyle tfs, TextCallbacks tc, ContentSlot content, int changed, int changed2) {
        this.tfv = tfv;
        this.tf = tf;
        this.pad = pad;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.ts = ts;
        this.sc = sc;
        this.tfs = tfs;
        this.tc = tc;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        PanelComposables.renderTextInput(tfv, tf, pad, enabled, singleLine, ts, sc, tfs, tc, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed2);
        return Unit.INSTANCE;
    }
}
