package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import art.capycanvas.CanvasHost;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The DispatchingLambda kinds that nothing builds, moved here unchanged (first-commit text): 0 (the
 * restart of PaperButtonsKt.PaperActionItem, in PaperButtonsKtUncalled), 1, 4, 5,
 * 6, 8, 9 and the default kind, restart lambdas of composables no file defines (a canvas host
 * overlay, JsonBuilder.render, renderSection, renderSetSection, renderMapSection and the colour and
 * selection sections), and 3, the restart of ConditionalSection (itself in ComposeHelpers2Uncalled); only kind 7
 * is built. DispatchingLambda throws for them.
 */
final class DispatchingLambdaUncalled {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changedBits;

    DispatchingLambdaUncalled(Object first, Object second, Object third, Object fourth, int changedBits, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedBits = changedBits;
    }

    public final Object apply2(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        int changedBits = this.changedBits;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        switch (kind) {
            case 0:
                Action action = (Action) first;
                Modifier modifier = (Modifier) second;
                Renderable renderable = (Renderable) third;
                ContentSlot contentSlot = (ContentSlot) fourth;
                Composer composer = (Composer) composerArg;
                // OR-ing 1 before updateChangedFlags means the callee always receives flags with
                // bit 0 set.
                PaperButtonsKt.PaperActionItem(action, modifier, renderable, contentSlot, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            case 1:
                ColorValue2 colorValue2 = (ColorValue2) second;
                Action action2 = (Action) first;
                PanelState panelState = (PanelState) third;
                ContentSlot contentSlot2 = (ContentSlot) fourth;
                Composer composer2 = (Composer) composerArg;
                CanvasHostUtils.CanvasHostOverlay(colorValue2, action2, panelState, contentSlot2, composer2, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            case 3:
                Boolean bool = (Boolean) first;
                ConditionSource conditionSource = (ConditionSource) second;
                ConfigProvider configProvider = (ConfigProvider) third;
                Transformer transformer = (Transformer) fourth;
                Composer composer4 = (Composer) composerArg;
                ComposeHelpers2.ConditionalSection(bool, conditionSource, configProvider, transformer, composer4, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            case 4:
                ScrollConsumer scrollConsumer = (ScrollConsumer) second;
                Action action3 = (Action) first;
                PanelState panelState2 = (PanelState) third;
                ContentSlot contentSlot4 = (ContentSlot) fourth;
                Composer composer5 = (Composer) composerArg;
                JsonBuilder.render(scrollConsumer, action3, panelState2, contentSlot4, composer5, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            case 5:
                CanvasHost canvasHost = (CanvasHost) first;
                JSONObject jSONObject = (JSONObject) second;
                String str = (String) third;
                String str2 = (String) fourth;
                Composer composer6 = (Composer) composerArg;
                AppDispatchers.renderSection(canvasHost, jSONObject, str, str2, composer6, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            case 6:
                CanvasHost canvasHost2 = (CanvasHost) first;
                // Kinds 6 and 9 read second as Modifier and third and fourth as JSONObject and
                // String. Their slot order therefore differs from the callee's parameter order.
                JSONObject jSONObject2 = (JSONObject) third;
                String str3 = (String) fourth;
                Modifier modifier2 = (Modifier) second;
                Composer composer7 = (Composer) composerArg;
                RecomposeHelpers.renderHeader(canvasHost2, jSONObject2, str3, modifier2, composer7, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            case 8:
                CanvasHost canvasHost3 = (CanvasHost) first;
                JSONObject jSONObject3 = (JSONObject) second;
                String str6 = (String) third;
                Set set = (Set) fourth;
                Composer composer9 = (Composer) composerArg;
                PanelRenderer2.renderSetSection(canvasHost3, jSONObject3, str6, set, composer9, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            case 9:
                SelectionState selectionState = (SelectionState) first;
                JSONObject jSONObject4 = (JSONObject) third;
                String str7 = (String) fourth;
                Modifier modifier3 = (Modifier) second;
                Composer composer10 = (Composer) composerArg;
                AnimationMath.renderSelectedSection(selectionState, jSONObject4, str7, modifier3, composer10, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            // Every kind other than 0 to 9 lands here, so an unknown kind is never rejected. If
            // the slots hold other types, the casts throw ClassCastException.
            default:
                CanvasHost canvasHost4 = (CanvasHost) first;
                JSONObject jSONObject5 = (JSONObject) second;
                ArrayList arrayList2 = (ArrayList) third;
                Map map = (Map) fourth;
                Composer composer11 = (Composer) composerArg;
                AnimationMath.renderMapSection(canvasHost4, jSONObject5, arrayList2, map, composer11, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
        }
        return null;
    }
}
