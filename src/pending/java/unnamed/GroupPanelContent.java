/*
 * Composable body for one group panel, run with a Composer and its changed flags. It emits a
 * column layout node and shows the group's panel content only while the group is expanded. It then
 * adds a weighted panel body, tagged by the group id, whose content is a remembered
 * SettingsPanelLambda. When the group has a grip value, it adds a draggable and clickable box
 * holding a drag handle labelled from the host config. Any throwable, including checked JSON
 * exceptions, is rethrown unchanged.
 */
package unnamed;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class GroupPanelContent implements BinaryFunction {
    public final GroupModel group;
    public final CanvasHost host;
    public final CanvasState session;
    public final String id;
    public final JSONObject groupJson;
    public final boolean isReadOnly;
    public final ThemeColors theme;
    public final Map strings;
    public final JSONObject downloadPendingMessage;
    public final JSONObject downloadFailedMessage;

    public GroupPanelContent(GroupModel group, CanvasHost host, CanvasState session, Map map, String groupId, JSONObject jsonObject, boolean isReadOnly, ThemeColors theme, JSONObject jsonObject2, JSONObject jsonObject3) {
        this.group = group;
        this.host = host;
        this.session = session;
        this.strings = map;
        this.id = groupId;
        this.groupJson = jsonObject;
        this.isReadOnly = isReadOnly;
        this.theme = theme;
        this.downloadPendingMessage = jsonObject2;
        this.downloadFailedMessage = jsonObject3;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        try {
            boolean expanded = this.group.expanded;
            Composer composer = (Composer) obj;
            int changedFlags = (Integer) obj2;
            // Example: flags of 2 mean nothing changed and nothing is forced, so composition may
            // skip the whole body.
            if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                MeasurePolicy columnPolicy = Layouts.columnMeasurePolicy(ScopeUtils.defaultScope, LayoutKeys.root, composer, 0);
                // The 64-bit composite key is folded into an int for the node's hash slot.
                int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = DelayUtils.compose(composer, Modifier.Companion);
                ComposeRuntime.instance.getClass();
                composer.startReusableNode();
                // A new node is created on first insertion; on recomposition the existing node is
                // reused.
                if (composer.getInserting()) {
                    composer.createNode(ModifierDefaults.constructor);
                } else {
                    composer.useNode();
                }
                // The node receives its measure policy, composition locals and hash before its
                // modifier, with pending updates applied in between.
                StateFactory.set(LayoutKeys.setMeasurePolicy, composer, columnPolicy);
                StateFactory.set(LayoutKeys.setCompositionRef, composer, localMap);
                Integer compositeKeyValue = compositeKey;
                StateFactory.set(LayoutKeys.setHashCode, composer, compositeKeyValue);
                StateFactory.applyPending(composer);
                StateFactory.set(LayoutKeys.setModifier, composer, materialized);
                CanvasHost canvasHost = this.host;
                CanvasState canvasState = this.session;
                String groupId = this.id;
                JSONObject jsonObject = this.groupJson;
                // The expanded state is read once at the start, so both branches and the
                // background below agree on it.
                if (expanded) {
                    composer.startReplaceGroup(918303120);
                    ScopeUtils.renderGroupPanel(
                            canvasHost,
                            canvasState,
                            this.group.id,
                            this.group.names,
                            this.group.values,
                            this.strings,
                            groupId,
                            jsonObject.optBoolean("expanded"),
                            composer,
                            0);
                } else {
                    // The collapsed branch still opens a group with its own key, so the
                    // endReplaceGroup below balances both branches.
                    composer.startReplaceGroup(-1642300573);
                }
                composer.endReplaceGroup();
                // The body takes the remaining space with weight 1 and is tagged "panel-body-"
                // plus the group id. It gets the themed fill only when the group is expanded and
                // not read-only.
                Modifier panelModifier = EmptyValueArray.testTag(
                        new LayoutWeightElement(1.0f, true),
                        "panel-body-".concat(groupId))
                        .then(expanded && !this.isReadOnly
                                ? Ranges.background(Modifier.Companion, this.theme.panelFill, AnimationMath.shape)
                                : Modifier.Companion);
                CanvasHelpers.renderPanel(
                        panelModifier,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(-767687819, true, new SettingsPanelLambda(
                                        this.downloadPendingMessage,
                                        canvasHost,
                                        this.group,
                                        jsonObject,
                                        canvasState,
                                        (byte) 7), composer, 54),
                        composer,
                        3072,
                        6);
                Number number = this.group.grip;
                // An empty group keeps the slot table shape stable when there is no grip.
                if (number == null) {
                    composer.startReplaceGroup(-1596924262);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1596924261);
                    // Full width, with the height or size taken from the grip number.
                    Modifier gripSize = SizeModifiers.sized(
                            SizeModifiers.fillFraction(
                                    Modifier.Companion,
                                    1.0f),
                            number.floatValue());
                    Modifier gripTagged = CanvasHelpers2.appendIndexed("group-grip-", this.group.id, gripSize);
                    JSONObject failedMessage = this.downloadFailedMessage;
                    // Drag behaviour is driven by the JSON held in downloadFailedMessage.
                    Modifier draggable = DragDropModifiersKt.applyDragItem(gripTagged, canvasState, failedMessage, null, composer, 0, 28);
                    boolean invalid = composer.changedInstance(canvasState) | composer.changedInstance(failedMessage);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The click action is rebuilt only when the session or message instance
                    // changes.
                    if (invalid || remembered == empty) {
                        remembered = new JsonCommandAction(
                                (byte) 7,
                                canvasState,
                                failedMessage);
                        composer.updateRememberedValue(remembered);
                    }
                    Action dragAction = (Action) remembered;
                    Object remembered2 = composer.rememberedValue();
                    // Created once and never invalidated, because it captures no inputs.
                    if (remembered2 == empty) {
                        remembered2 = new LocalSpec((byte) 27);
                        composer.updateRememberedValue(remembered2);
                    }
                    // The bitmask 239 tells the default-argument helper which of the nulls and
                    // false values stand for default parameters.
                    Modifier clickable = AnimationMath.clickable$default(
                            draggable,
                            false,
                            null,
                            null,
                            dragAction,
                            null,
                            (Action) remembered2,
                            239);
                    MeasurePolicy2 boxPolicy =
                            ContentColorsKt.colorFor(LayoutKeys.alignmentKey, false);
                    int compositeKey2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = DelayUtils.compose(composer, clickable);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ModifierDefaults.constructor);
                    } else {
                        composer.useNode();
                    }
                    StateFactory.set(LayoutKeys.setMeasurePolicy, composer, boxPolicy);
                    StateFactory.set(LayoutKeys.setCompositionRef, composer, localMap2);
                    JsonHelper.applyPair(compositeKey2, composer, LayoutKeys.setHashCode, composer);
                    StateFactory.set(LayoutKeys.setModifier, composer, materialized2);
                    // Throws if the config lacks either key; the exception is caught below and
                    // rethrown unchanged.
                    String string = canvasHost.getConfig().getJSONObject("document_delivery_copy").getString("move_group");
                    string.getClass();
                    PanelComposables.renderDragHandle(string, true, composer, 48, 0);
                    // Closes the grip box node; the endNode further down closes the column.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The original throwable propagates as is, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSON lookups) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so any throwable passes through; the return type lets
        // callers write throw.
        throw (T) thrown;
    }
}
