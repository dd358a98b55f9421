package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.ColumnScope;


/**
 * DrawingSettingsContent's blocks 3, 4 and the default panel block, which no file builds (built: 0 and 2
 * by NewDrawingUi, 1 by DrawingPanelLambda), moved here unchanged (in their first-commit text). They name
 * types no file defines and stay out of the build; DrawingSettingsContent throws for them.
 */
final class DrawingSettingsContentUncalled {
    public final int caseIndex;
    public final Object extra;
    public final Object context;
    public final JSONObject json;
    public final Object item;
    public final Object state;

    DrawingSettingsContentUncalled(int caseIndex, Object extra, Object context, JSONObject json, Object item, Object state) {
        this.caseIndex = caseIndex;
        this.extra = extra;
        this.context = context;
        this.json = json;
        this.item = item;
        this.state = state;
    }

    public final Object invoke(Object scope, Object composerObject, Object changedFlags) {
        try {
            switch (this.caseIndex) {
                case 3: {
                    ColumnScope verticalScope2 = (ColumnScope) scope;
                    Composer composer4 = (Composer) composerObject;
                    int flags4 = (Integer) changedFlags;
                    if (!composer4.shouldExecute((flags4 & 17) != 16, flags4 & 1)) {
                        composer4.skipToGroupEnd();
                    } else {
                        MutableState preferenceState = (MutableState) this.item;
                        MutableState resetState = (MutableState) this.extra;
                        CanvasHost actionHost = (CanvasHost) this.context;
                        // A missing "enabled" key throws JSONException, which is rethrown
                        // unchecked below.
                        boolean enabled = ((JSONObject) preferenceState.getValue()).getBoolean("enabled");
                        Modifier resetModifier = CoroutineScopeFactory.testTag(Spacing.EMPTY, "preference-reset");
                        ComposableContent label = ComposableLambdas.create(1110087269, new ResetLabelContent((ThemeColors) this.state, enabled, preferenceState), composer4);
                        // The reset action is rebuilt whenever the reset state, the host or the
                        // JSON instance changes.
                        boolean resetChanged = composer4.changed(resetState) | composer4.changedInstance(actionHost) | composer4.changedInstance(this.json);
                        Object resetAction = composer4.rememberedValue();
                        if (resetChanged || resetAction == Composer.Companion.getEmpty()) {
                            resetAction = new ResetPreferenceAction(actionHost, this.json, resetState, 2);
                            composer4.updateRememberedValue(resetAction);
                        }
                        Buttons.textButton(label, (Action) resetAction, resetModifier, null, null, enabled, null, null, composer4, 390, 472);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    SectionScope sectionScope = (SectionScope) scope;
                    Composer composer5 = (Composer) composerObject;
                    int flags5 = (Integer) changedFlags;
                    if (!composer5.shouldExecute((flags5 & 17) != 16, flags5 & 1)) {
                        composer5.skipToGroupEnd();
                    } else {
                        BubbleInfo bubbleInfo = (BubbleInfo) this.extra;
                        // The section is shown only while the drag offset is nonzero.
                        boolean visible = !(bubbleInfo.dragState.offset.value() == 0.0f);
                        HashUtils.showWhen(visible, ComposableLambdaKt.rememberComposableLambda(-539205455, true, new SettingsSectionLambda(bubbleInfo, (CanvasHost) this.context, this.json, (ElementState) this.item, (BubbleGestureController) this.state), composer5, 54), composer5, 48);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    BoxScope boxScope2 = (BoxScope) scope;
                    Composer composer6 = (Composer) composerObject;
                    int flags6 = (Integer) changedFlags;
                    if ((flags6 & 6) == 0) {
                        flags6 |= composer6.changed(boxScope2) ? 4 : 2;
                    }
                    if (!composer6.shouldExecute((flags6 & 19) != 18, flags6 & 1)) {
                        composer6.skipToGroupEnd();
                    } else {
                        PanelContentSize panelSpec = (PanelContentSize) this.item;
                        // Compact only when no fixed height is set and the available height is
                        // below the minimum height.
                        boolean compact = panelSpec.fixedHeight == null && Float.compare(boxScope2.maxHeight(), panelSpec.height) < 0;
                        CoroutineScopeFactory.panel((CanvasHost) this.context, this.json, panelSpec, (JSONObject) this.extra, (PanelDragController) this.state, compact, composer6, 0);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
