/*
 * Runs a "back" step as a zero-argument Kotlin function. It first invokes the stored action. It
 * then asks ShortcutActions for the parent of the stored JSON payload and shows that screen on the
 * stored CanvasHost, or dismisses through ShortcutActions when there is none. The constructor only
 * stores the three values and the mode, and invoke casts them back.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class BackAction extends FunctionReferenceImpl implements Action {
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public BackAction(Action action, JSONObject styleKey, CanvasHost inspected, byte mode) {
        // Gives the function reference arity 0 and names its owner class, function name and JVM
        // signature for Kotlin's reflection; the trailing 0 is the flags value.
        super(0, CanvasComposeUtils.class, "back",
                "PreferencesScreen$lambda$95$back(Lkotlin/jvm/functions/Function0;Lorg/json/JSONObject;Lart/capycanvas/CanvasHost;)V",
                0);
        byte paramMode = (byte) mode;
        this.mode = paramMode;

        // Both branches store the same three values, so the mode only selects a case in invoke.
        if (paramMode != 1) {
            this.first = action;
            this.second = styleKey;
            this.third = inspected;
        } else {
            this.first = action;
            this.second = styleKey;
            this.third = inspected;
        }
    }

    @Override
    public final Object invoke() {
        // Every mode that returns yields Unit, as a Function0 result must.
        Object u = Unit.INSTANCE;
        Object t = this.third;
        Object s = this.second;
        Object f = this.first;
        byte mode = this.mode;

        switch (mode) {
            case 0: {
                Action action = (Action) f;
                JSONObject payload = (JSONObject) s;
                CanvasHost inspected = (CanvasHost) t;

                // The wrapped action runs before any navigation, so it runs on both the parent and
                // the dismiss path.
                action.invoke();
                JSONObject next = ShortcutActions.parentOf(payload);
                // A null parent means there is no screen to go back to. The host is then dismissed
                // instead of switched.
                if (next != null) {
                    inspected.showScreen(next);
                } else {
                    ShortcutActions.dismiss(action, inspected);
                }
                break;
            }
            case 1: {
                // Mode 1 repeats mode 0 step for step.
                Action action = (Action) f;
                JSONObject payload = (JSONObject) s;
                CanvasHost inspected = (CanvasHost) t;

                action.invoke();
                JSONObject next = ShortcutActions.parentOf(payload);
                if (next != null) {
                    inspected.showScreen(next);
                } else {
                    ShortcutActions.dismiss(action, inspected);
                }
                break;
            }
            default: {
                // Built by nothing (no file makes the (node, coordinates, options) form): its body stands in BackActionUncalled.
                throw new IllegalStateException("BackAction mode built by nothing");
            }
        }

        return u;
    }
}
