/*
 * Composes a drawing action panel in two steps chosen by caseIndex. Case 0 wraps content in a
 * transition whose visibility depends on whether settings is non-null, and that content is a new
 * case-1 instance with the two JSON arguments swapped. Case 1 calls actionPanel with the scope,
 * its settings and a flag telling whether extraSettings is non-null. As a result, the inner panel
 * draws the outer extraSettings and receives true exactly when the outer settings exist.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.jvm.functions.Function2;

public final class DrawingActionPanel implements BinaryFunction {
    public final int caseIndex;
    public final CanvasHost scope;
    public final JSONObject settings;
    public final JSONObject extraSettings;

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        switch (this.caseIndex) {
            case 0:
                Composer composer2 = (Composer) composer;
                // When the changed bits masked by 3 equal 2, the composer may skip the body and
                // only close the group.
                if (composer2.shouldExecute(((Integer) changedInt & 3) != 2, (Integer) changedInt & 1)) {
                    JSONObject panelSettings = this.settings;
                    // The nested instance is built with (scope, extraSettings, panelSettings), so
                    // it lands in case 1 with settings and extraSettings exchanged.
                    of.g(DrawingPanelLambdaHolder.transitions.forVisible(panelSettings == null ? false : true),
                            ComposableLambdaKt.rememberComposableLambda(2014976433, true, new DrawingActionPanel(this.scope, this.extraSettings, panelSettings), composer2, 54), composer2, 56);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            // This branch serves case 1 and any other caseIndex value.
            default:
                Composer composer3 = (Composer) composer;
                if (composer3.shouldExecute(((Integer) changedInt & 3) != 2, (Integer) changedInt & 1)) {
                    JSONObject panelSettings2 = this.settings;
                    JSONObject panelExtra = this.extraSettings;
                    DrawingPanelLambdaHolder.actionPanel(this.scope, panelSettings2, panelExtra == null ? false : true, composer3, 0);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        return uo2.a;
    }

    public DrawingActionPanel(JSONObject timerJson, CanvasHost propsCopy, JSONObject timerId) {
        this.caseIndex = 0;
        this.settings = timerJson;
        this.scope = propsCopy;
        this.extraSettings = timerId;
    }

    public DrawingActionPanel(CanvasHost actionContext, JSONObject row, JSONObject panel) {
        this.caseIndex = 1;
        this.scope = actionContext;
        this.settings = row;
        this.extraSettings = panel;
    }
}
