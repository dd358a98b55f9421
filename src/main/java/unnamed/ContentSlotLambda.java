package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * The restart lambda of PanelComposables.renderProviders (kind 12, the one built: shows the providers again around the same content) with the arguments it was shown with.
 */
public final class ContentSlotLambda implements Function2<Composer, Integer, Unit> {
    public final ContentSlot content;
    public final byte kind;

    public ContentSlotLambda(ContentSlot content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        PanelComposables.renderProviders(content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
