package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Two small lambdas told apart by kind. Kind 29 was the restart lambda of
 * renderKeyValueList (now in PanelComposablesUncalled, out of the build). Kind 20 is the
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

    /**
     * Kind 29, the restart of PanelComposables.renderKeyValueList, went with it to
     * PanelComposablesUncalled (called only by code out of the build): nothing in the build makes it.
     */
    @Override
    public Object invoke(Object composer, Object changedArgument) {
        throw new IllegalStateException("ListLambda kind 29 (renderKeyValueList restart) is built only by code out of the build");
    }

    @Override
    public Object invoke() {
        ((MutableState) this.value).setValue(null);
        return Unit.INSTANCE;
    }
}
