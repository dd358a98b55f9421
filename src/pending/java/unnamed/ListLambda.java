package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Two small lambdas told apart by kind. Kind 29 is the restart lambda of
 * PanelComposables.renderKeyValueList: it shows the list of the view (value) again. Kind 20 is the
 * dismiss action of the text selection menu (ComposeUtilsKt): value is the state holding the menu's
 * JSON, and dismissing clears it, which hides the menu.
 */
public final class ListLambda implements Function2, Action {
    public final Object value;
    public final byte kind;

    public ListLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArgument) {
        try {
            PanelComposables.renderKeyValueList((JSONObject) this.value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        ((MutableState) this.value).setValue(null);
        return Unit.INSTANCE;
    }
}
