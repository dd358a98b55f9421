package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Pair;
import kotlin.Triple;

/**
 * Applies a value to target on host. mode selects the payload shape: non-zero expects a Triple
 * (color key, offset, number) for setLayerDimension, and zero expects a Pair (JSON text or null,
 * opacity) for applyOpacity.
 */
/**
 * Packs one restartable composable call into a single class. The kind picks the function, and the
 * four Object slots are cast to that function's parameter types, so the slot order must match the
 * kind.
 */
public final class DispatchingLambda implements BinaryFunction, SuspendAction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changedBits;
    public final byte mode;
    public final CanvasHost host;
    public final Object target;

    public DispatchingLambda(Object first, Object second, Object third, Object fourth, int changedBits, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedBits = changedBits;
        this.mode = 0;
        this.host = null;
        this.target = null;
    }

    @Override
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
            case 2:
                ContentSlot contentSlot3 = (ContentSlot) fourth;
                Composer composer3 = (Composer) composerArg;
                // Kind 2 passes first, second and third uncast to the slot. It ORs 1 after
                // updateChangedFlags, not before as the other kinds do.
                contentSlot3.invoke(this.first, this.second, this.third, composer3, RecomposeScopeImplKt.updateChangedFlags(changedBits) | 1);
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
            case 7:
                String str4 = (String) first;
                String str5 = (String) second;
                ArrayList arrayList = (ArrayList) third;
                Transformer transformer2 = (Transformer) fourth;
                Composer composer8 = (Composer) composerArg;
                // Kind 7 passes changedBits as an ordinary argument and derives the flags from the
                // fixed value 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                PanelRenderer2.renderChoiceRow(str4, str5, arrayList, this.changedBits, transformer2, composer8, updateChangedFlags);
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
    }

    public DispatchingLambda(byte mode, CanvasHost host, Object target) {
        this.mode = mode;
        this.kind = 0;
        this.host = host;
        this.target = target;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.changedBits = 0;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        try {
            if (this.mode != 0) {
                Triple resolver = (Triple) obj;
                this.host.setLayerDimension(this.target, (ColorKey) resolver.getFirst(), ((Offset) resolver.getSecond()).packedOffset, ((Number) resolver.getThird()).floatValue());
            } else {
                Pair resolver2 = (Pair) obj;
                String json = (String) resolver2.getFirst();
                float opacity = ((Number) resolver2.getSecond()).floatValue();
                // Only a present style with a positive opacity is passed on
                JSONObject style = json != null && !(opacity <= 0.0f)
                        ? new JSONObject(json).put("opacity", Float.valueOf(opacity)) : null;
                this.host.applyOpacity(this.target, style);
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Rethrows any throwable unchanged, including a JSONException from malformed style
            // text.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast is erased, so the original throwable reaches the caller as is, and checked
     * exceptions need no declaration.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
