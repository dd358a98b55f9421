package unnamed;

import androidx.compose.runtime.MutableState;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * SessionCleaner's modes that no file builds, moved here unchanged in their first-commit text:
 * 0 (a settings page flag: set unless the page is "appearance") and 3 (the menu labels handler).
 * Only modes 1 and 2 (DrawingSyncTask's file steps) are built. They name classes the build lacks
 * (MenuLabelHandler, PageLocals). This file stays out of the build; SessionCleaner throws for them.
 */
final class SessionCleanerUncalled extends SuspendLambda {
    // SessionCleaner's fields, which the moved text reads.
    public final int mode;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    public final Continuation create(Object scope, Continuation continuation) {
        switch (mode) {
            case 0:
                return new SessionCleaner(flag, (JSONObject) first, (MutableState) second, (MutableState) third, continuation, 0);
            default:
                return new SessionCleaner((String) first, flag, (MenuLabelHandler) third, (MutableState) second, continuation);
        }
    }

    public final Object invokeSuspend(Object result) {
            switch (mode) {
                case 0:
                    // Mode 0 acts only when flag is set. second becomes true unless page is
                    // "appearance", and third is then set to false.
                    if (flag) {
                        MutableState state = (MutableState) second;
                        boolean notAppearance = !Strings.areEqual(((JSONObject) first).getString("page"), "appearance");
                        StateFactory pageLocal = PageLocals.current;
                        state.setValue(notAppearance);
                        ((MutableState) third).setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                default:
                    // Mode 3 applies the handler only for "menu_labels" with flag unset and a
                    // non-null state value.
                    if ((JSONObject) ((MutableState) second).getValue() != null && Strings.areEqual((String) first, "menu_labels") && !flag) {
                        MenuLabelHandler.apply((MenuLabelHandler) third);
                    }
                    return Unit.INSTANCE;
            }
    }

    public SessionCleanerUncalled(String page, boolean flag, MenuLabelHandler handler, MutableState state, Continuation continuation) {
        super(2, continuation);
        mode = 3;
        first = page;
        this.flag = flag;
        third = handler;
        second = state;
    }

}
