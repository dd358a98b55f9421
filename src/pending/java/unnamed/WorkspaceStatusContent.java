/*
 * Renders Compose content for a CanvasHost from JSON, chosen by mode. Modes 0 and 1 hand all four
 * fields to CanvasComposeUtils.renderPenContent. Any other mode lays out a node holding the status
 * text, followed by a row of up to two buttons. Values kept across recompositions, the measure
 * policy and the click handlers, are cached in the composer and rebuilt only when the host or JSON
 * instance they capture changes or nothing is cached yet. Each node and group start is paired with
 * an end call in a fixed order that must stay balanced.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

public final class WorkspaceStatusContent implements BinaryFunction {
    public final byte mode;
    public final CanvasHost canvasHost;
    public final JSONObject paramsJson;
    public final JSONObject statusJson;
    public final JSONObject retryJson;

    public WorkspaceStatusContent(CanvasHost host, JSONObject object, JSONObject object1, JSONObject object2, byte b) {
        mode = b;
        canvasHost = host;
        paramsJson = object;
        statusJson = object1;
        retryJson = object2;
    }

    /**
     * Called with a Composer in o and the change flags as an Integer in o1; modes 0 and 1 only
     * null-check the flags.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        try {
            Unit unit = rb2.a;
            byte mode = this.mode;
            if (mode != 0) {
                CanvasHost canvasHost = this.canvasHost;
                if (mode != 1) {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // shouldExecute decides from the low bits of the flags whether to compose or
                    // to skip; skipping jumps to the group end so the stored slots stay in place.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Modifier identity = fz0.a;
                        Modifier elevation = ha2.M(identity, 0.0F, 6.0F, 1);
                        boolean changed = composer.changedInstance(canvasHost);
                        JSONObject params = this.paramsJson;
                        boolean changed2 = changed | composer.changedInstance(params);
                        Object cached = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The measure policy is rebuilt when the host or params instance differs
                        // from the last composition or nothing has been remembered, so it always
                        // captures the current pair.
                        if (changed2 || cached == empty) {
                            cached = new LayoutMeasurePolicy2(params, canvasHost, (byte) 3);
                            composer.updateRememberedValue(cached);
                        }
                        MeasurePolicy policy = (MeasurePolicy) cached;
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ge.J(composer, elevation);
                        ComposeUiNode.Companion.getClass();
                        // A node is created while the composer is inserting new content and reused
                        // otherwise; the policy, local map, key hash and modifier are then applied
                        // to it, and the action row repeats the same pattern.
                        composer.startReusableNode();
                        boolean inserting = composer.getInserting();
                        Function0 composerSetter = cs0.Y;
                        if (inserting) {
                            composer.createNode(composerSetter);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = h2.B;
                        ad1.M(setPolicy, composer, policy);
                        Function2 setMap = h2.A;
                        ad1.M(setMap, composer, map);
                        Integer hashBoxed = hash;
                        Function2 setHash = h2.C;
                        ad1.M(setHash, composer, hashBoxed);
                        ad1.C(composer);
                        Function2 setModifier = h2.z;
                        JSONObject status = this.statusJson;
                        // Shows the text key of statusJson with an ha2.d0 modifier carrying
                        // workspace-status-text.
                        s52.b(CanvasHelpers2.getJsonStringWithLayout(composer, modifier, setModifier, status, "text"), ha2.d0(identity, "workspace-status-text"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                        // The row's horizontal arrangement is the jb value built from 8.0.
                        jb scroll = new jb(8.0F, new fb((byte) 0));
                        Modifier actionsModifier = ha2.d0(identity, "workspace-status-actions");
                        MeasurePolicy measure = RowKt.rowMeasurePolicy(scroll, h2.o, composer, 6);
                        int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap map2 = composer.getCurrentCompositionLocalMap();
                        Modifier actionsModifier2 = ge.J(composer, actionsModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(composerSetter);
                        } else {
                            composer.useNode();
                        }
                        ad1.M(setPolicy, composer, measure);
                        ad1.M(setMap, composer, map2);
                        CanvasHelpers2.applyPair(hash2, composer, setHash, composer);
                        ad1.M(setModifier, composer, actionsModifier2);
                        // status must contain a boolean retry key; otherwise getBoolean throws
                        // JSONException, which the catch rethrows.
                        if (status.getBoolean("retry")) {
                            String retryLabel = CanvasHelpers2.getJsonString(composer, -1726956482, this.retryJson, "retry");
                            boolean changed3 = composer.changedInstance(canvasHost);
                            Object retryAction = composer.rememberedValue();
                            if (changed3 || retryAction == empty) {
                                // The retry handler is a HostAction of mode 16 remembered per host
                                // instance, so recompositions with the same host reuse it.
                                retryAction = new HostAction(canvasHost, (byte) 16);
                                composer.updateRememberedValue(retryAction);
                            }
                            DialogScreens.showActionButton(retryLabel, "workspace-status-retry", false, false, null, true, false, (Action) retryAction, composer, 196656, 92);
                        } else {
                            // With no retry button an empty replace group is opened, so the
                            // endReplaceGroup below has a group to close on both paths; the retry
                            // path passes its group key to getJsonString.
                            composer.startReplaceGroup(-2012289341);
                        }
                        composer.endReplaceGroup();
                        JSONObject action = status.optJSONObject("action");
                        // A missing or non-object action key shows no second button; otherwise
                        // label and enabled are read from it, and getBoolean requires enabled to
                        // exist.
                        if (action == null) {
                            composer.startReplaceGroup(-1995865511);
                        } else {
                            String label = CanvasHelpers2.getJsonString(composer, -1995865510, action, "label");
                            boolean enabled = action.getBoolean("enabled");
                            boolean changed4 = composer.changedInstance(canvasHost) | composer.changedInstance(action);
                            Object actionHandler = composer.rememberedValue();
                            if (changed4 || actionHandler == empty) {
                                // The handler is rebuilt when either the host or the action object
                                // changes.
                                actionHandler = new ActionDispatcher2((byte) 26, canvasHost, action);
                                composer.updateRememberedValue(actionHandler);
                            }
                            DialogScreens.showActionButton(label, "workspace-status-action", false, enabled, null, true, false, (Action) actionHandler, composer, 196656, 84);
                        }
                        composer.endReplaceGroup();
                        // The first endNode closes the action row and the second the outer node,
                        // in reverse order of their starts.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                } else {
                    // Mode 1 does exactly what mode 0 does.
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = xf1.K(1);
                    CanvasComposeUtils.renderPenContent(canvasHost, paramsJson, statusJson, retryJson, composer, flags);
                }
            } else {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int flags = xf1.K(1);
                CanvasComposeUtils.renderPenContent(canvasHost, paramsJson, statusJson, retryJson, composer, flags);
            }
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
