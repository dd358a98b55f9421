/*
 * Emits one notice button for each entry of the holder's notices list, each wrapped in two nested
 * box layout nodes. The outer box takes the maximum intrinsic width, a height taken from the width
 * field, and symmetric padding; the inner box gets its height from the height field. Each notice
 * becomes a JSON object with id, label, enabled, tooltip, disabled_reason and icon keys. That
 * object goes to SettingControls.noticeButton together with a click handler remembered against
 * onAction and the holder.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class NoticeListContent implements ContentFunction {
    public final float height;
    public final CanvasHost onAction;
    public final CanvasStateHolder noticeList;
    public final float width;

    public NoticeListContent(CanvasStateHolder noticeList, float width, float height, CanvasHost onAction) {
        this.noticeList = noticeList;
        this.width = width;
        this.height = height;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        FlowRowScope scope = (FlowRowScope) obj;
        Composer dm = (Composer) obj2;
        int flags = ((Integer) obj3).intValue();
        scope.getClass();
        // Bits 1 and 16 of the flags come from the caller: when they report no change, the
        // composer may skip the body and jump to the end of its group.
        if (!dm.shouldExecute((flags & 17) != 16, flags & 1)) {
            dm.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        for (CanvasNoticeAction item : (List<CanvasNoticeAction>) noticeList.notices) {
            IntrinsicSize mode = IntrinsicSize.Max;
            Modifier modifier = Spacing.INSTANCE;
            Modifier outerModifier = ModifierExtensions.paddingSymmetric(Sizes.height(IntrinsicSizes.intrinsicWidth(modifier, mode), width), 5.0f, 0.0f, 2);
            MeasurePolicy outerPolicy = BoxPolicies.boxPolicy(ComposeConstants.outerAlignment, false);
            int hash = Long.hashCode(dm.getCompositeKeyHashCode());
            CompositionLocalMap localMap = dm.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ModifierMaterializer.materialize(dm, outerModifier);
            // Opens the outer node: a new layout node is created on first insertion and the
            // existing one is reused on recomposition. Each startReusableNode in the loop is
            // closed by one of the two endNode calls at the end of the loop body.
            dm.startReusableNode();
            boolean inserting = dm.getInserting();
            Function0 factory = NodeFactories.layoutNode;
            if (inserting) {
                dm.createNode(factory);
            } else {
                dm.useNode();
            }
            Function2 setPolicy = ComposeConstants.setMeasurePolicy;
            ComposeHelpers.set(setPolicy, dm, outerPolicy);
            Function2 setLocalMap = ComposeConstants.setLocalMap;
            ComposeHelpers.set(setLocalMap, dm, localMap);
            Function2 setHash = ComposeConstants.setCompositeKeyHash;
            ComposeHelpers.set(setHash, dm, Integer.valueOf(hash));
            // The measure policy, local map and key hash are set and committed before the
            // modifier; the inner node follows the same order.
            ComposeHelpers.commit(dm);
            Function2 setModifier = ComposeConstants.setModifier;
            ComposeHelpers.set(setModifier, dm, outerMaterialized);
            Modifier innerModifier = Sizes.height(modifier, height);
            MeasurePolicy innerPolicy = BoxPolicies.boxPolicy(ComposeConstants.innerAlignment, false);
            int innerHash = Long.hashCode(dm.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = dm.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ModifierMaterializer.materialize(dm, innerModifier);
            dm.startReusableNode();
            if (dm.getInserting()) {
                dm.createNode(factory);
            } else {
                dm.useNode();
            }
            ComposeHelpers.set(setPolicy, dm, innerPolicy);
            ComposeHelpers.set(setLocalMap, dm, innerLocalMap);
            // Sets the inner node's key hash through a single helper call instead of the
            // set-and-commit pair used for the outer node.
            ComposerHelper.setHash(innerHash, dm, setHash, dm);
            ComposeHelpers.set(setModifier, dm, innerMaterialized);
            Pair[] pairArr = new Pair[6];
            pairArr[0] = new Pair("id", item.noticeId);
            String str = (String) item.label;
            pairArr[1] = new Pair("label", str);
            pairArr[2] = new Pair("enabled", item.enabled);
            // The tooltip repeats the label text.
            pairArr[3] = new Pair("tooltip", str);
            Object disabledReason = item.reason;
            // A missing reason is stored as JSONObject.NULL so that disabled_reason is written as
            // an explicit JSON null; icon is always null.
            if (disabledReason == null) {
                disabledReason = JSONObject.NULL;
            }
            pairArr[4] = new Pair("disabled_reason", disabledReason);
            pairArr[5] = new Pair("icon", JSONObject.NULL);
            JSONObject noticeJson = JsonUtils.jsonObjectOf(pairArr);
            boolean selected = item.accent;
            CanvasHost onAction = this.onAction;
            // The click handler is cached in the composition slot and rebuilt only when the
            // onAction or holder instance changes; otherwise the cached handler is kept across
            // recompositions.
            boolean changed = dm.changedInstance(onAction) | dm.changedInstance(noticeList);
            Object clickHandler = dm.rememberedValue();
            if (changed || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = new ActionLambda(11, onAction, noticeList);
                dm.updateRememberedValue(clickHandler);
            }
            SettingControls.noticeButton(noticeJson, false, 16, str, selected, "canvas-notice", true, (Function) clickHandler, dm, 1769904, 0);
            // Closes the inner node first and then the outer one, matching the two
            // startReusableNode calls.
            dm.endNode();
            dm.endNode();
        }
        return Unit.INSTANCE;
    }
}
