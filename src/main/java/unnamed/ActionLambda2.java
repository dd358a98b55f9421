/*
 * Emits one action row in Compose and holds a label, action id, subtitle, host and flag for it.
 * invoke receives a Composer and its change bits and passes the row to ActionRows.actionRow. The
 * click handler is stored in the composition's remembered slot. The row's trailing content is a
 * remembered composable lambda that carries the flag. Only kind 3 has a body.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/* Composable bodies and callbacks for action rows, tool actions and menu hovering; {@code kind} selects the body. */
public final class ActionLambda2 implements BinaryFunction {

    /**
     * Always 3, because the only constructor sets it; any other value would reach the throwing
     * default branch.
     */
    public final int kind;
    /**
     * context, style, json and owner hold the label, action id, subtitle and host in that order,
     * whatever their names suggest.
     */
    public final Object context;
    public final Object style;
    public final Object json;
    public final Object owner;
    public final boolean isEnabled;

    @Override
    public final Object invoke(Object first, Object second) {
        try {
            tx nodeFactory = hy0.W;
            Object empty = Composer.Companion.getEmpty();
            h61 modifier = h61.a;
            Unit unit = uo2.a;
            switch (this.kind) {
                case 3: {
                    String label = (String) context;
                    String actionId = (String) style;
                    String subtitle = (String) json;
                    CanvasHost host = (CanvasHost) owner;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Compose skip check: when the low two change bits equal 2, nothing relevant
                    // changed, so the group is skipped unless bit 0 forces execution.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Test tag for the row; for example, action id "undo" gives "action-undo".
                        String tag = "action-".concat(actionId);
                        boolean invalid = composer.changedInstance(host) | composer.changed(actionId);
                        Object onClick = composer.rememberedValue();
                        // Rebuilt when the host instance or action id changed, or when the slot
                        // still holds the empty marker because nothing was remembered yet.
                        if (invalid || onClick == empty) {
                            onClick = new ShortcutActionTask((byte) 8, host, actionId);
                            composer.updateRememberedValue(onClick);
                        }
                        ActionRows.actionRow(label, tag, subtitle, (Function0) onClick, 0L,
                                ComposableLambdaKt.rememberComposableLambda(-1039025896, true, new ToolbarContentLambda((byte) 0, this.isEnabled), composer, 54), composer, 196608, 16);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                default:
                    // Built by nothing: kinds 0-2 and 4-6 stand in ActionLambda2Uncalled.
                    throw new IllegalStateException("ActionLambda2 kind built by nothing");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ActionLambda2(String label, String actionId, String subtitle, CanvasHost host, boolean selected) {
        this.kind = 3;
        this.context = label;
        this.style = actionId;
        this.json = subtitle;
        this.owner = host;
        this.isEnabled = selected;
    }

    /* Rethrows checked exceptions (e.g. JSONException) without declaring them. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure leaves the cast unchecked, so the original throwable propagates
        // unchanged; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
