/*
 * Runs one of three composable bodies chosen by a kind byte, and each body casts the four untyped
 * value fields to the types that kind expects. apply2 receives the composer and a changed-flags
 * integer. Kinds 7 and 5 can skip their whole group when those flags allow it, while kind 9 always
 * forwards to TooltipComponents.TooltipBox. Any throwable leaves apply2 unwrapped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockLambda2 implements BinaryFunction {
    /**
     * Picks the branch in apply2: only 5, 7 and 9 run a body, and any other value throws
     * IllegalStateException.
     */
    public final byte kind;
    /**
     * The meaning of each field depends on the kind, so a value of the wrong type fails with
     * ClassCastException inside apply2. For example, valueA is a String in kind 7 and a
     * FontWeightSpec in kind 9.
     */
    public final Object valueA;
    public final Object valueB;
    public final Object valueC;
    public final boolean compact;
    public final Object valueD;

    /**
     * The fourth object goes to valueD even though the boolean comes last, so callers pass A, B,
     * C, D and then compact.
     */
    public ComposeBlockLambda2(byte b, Object o, Object o1, Object o2, Object o3, boolean z) {
        this.kind = b;
        this.valueA = o;
        this.valueB = o1;
        this.valueC = o2;
        this.compact = z;
        this.valueD = o3;
    }

    @Override
    public Object apply2(Object composer, Object version) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 7: {
                    final String prefix = (String) valueA;
                    final String actionId = (String) valueB;
                    final String viewName = (String) valueC;
                    final CanvasHost host = (CanvasHost) valueD;
                    final Composer composer22 = (Composer) composer;
                    int flags = ((Integer) version).intValue();
                    // With flags 2, the expression 2 & 3 equals 2, so the first argument is false.
                    // If shouldExecute then returns false, skipToGroupEnd leaves the stored group
                    // as it is.
                    if (!composer22.shouldExecute((flags & 3) != 2, flags & 1)) {
                        composer22.skipToGroupEnd();
                        return unit;
                    }
                    String tag = "action-".concat(actionId);
                    boolean changed = composer22.changedInstance(host);
                    // The non-short-circuit |= makes both changed calls run on every pass, so the
                    // composer reads and stores the same number of values each time.
                    changed |= composer22.changed(actionId);
                    Object rvObj = composer22.rememberedValue();
                    // A new ShortcutActionTask is built only when host or actionId changed or the
                    // slot holds SelectionDefaults.defaultSpec; otherwise the earlier instance is
                    // reused.
                    if (changed || rvObj == SelectionDefaults.defaultSpec) {
                        rvObj = new ShortcutActionTask((byte) 8, host, actionId);
                        composer22.updateRememberedValue(rvObj);
                    }
                    PanelRenderer2.renderActionRow(prefix, tag, viewName, (Action) rvObj, 0L, false, CanvasHelpers.rememberKeyedContent(-361172747, new ToolbarContentLambda((byte) 0, this.compact), composer22), composer22, 1572864, 48);
                    return unit;
                }
                case 9: {
                    final FontWeightSpec state = (FontWeightSpec) valueA;
                    final ContentSlot anchor = (ContentSlot) valueB;
                    final NodeApplier location = (NodeApplier) valueC;
                    final Modifier modifier = (Modifier) valueD;
                    final Composer composer22 = (Composer) composer;
                    ((Integer) version).getClass();
                    int bits = ResultKt.updateChangedFlags(102435889);
                    TooltipComponents.TooltipBox(state, anchor, location, modifier, this.compact, composer22, bits);
                    return unit;
                }
                case 5: {
                    final String url = (String) valueA;
                    final Action onBack = (Action) valueB;
                    final JSONObject json = (JSONObject) valueC;
                    final CanvasHost host = (CanvasHost) valueD;
                    final Composer composer22 = (Composer) composer;
                    int flags = ((Integer) version).intValue();
                    if (!composer22.shouldExecute((flags & 3) != 2, flags & 1)) {
                        composer22.skipToGroupEnd();
                        return unit;
                    }
                    MeasurePolicy policy = ContentColorsKt.colorFor(JobKey.iconKey, false);
                    int hashCode = Long.hashCode(composer22.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer22.getCurrentCompositionLocalMap();
                    Modifier modifier = DelayUtils.resolveModifier(composer22, Modifier.Companion);
                    ComposeRuntime.instance.getClass();
                    // Opens a node that endNode below must close. The node is created while
                    // inserting and reused otherwise, and then its measure policy, local map, key
                    // hash and modifier are written.
                    composer22.startReusableNode();
                    if (composer22.getInserting()) {
                        composer22.createNode(DefaultLocalProvider.LocalComposeNode);
                    } else {
                        composer22.useNode();
                    }
                    StateFactory.set(JobKey.measurePolicyKey, composer22, policy);
                    StateFactory.set(JobKey.compositionRefKey, composer22, localMap);
                    StateFactory.set(JobKey.hashKey, composer22, hashCode);
                    StateFactory.markUpdate(composer22);
                    StateFactory.set(JobKey.modifierKey, composer22, modifier);

                    // The back button is left out only when url is null and compact is true. A
                    // null url with compact false still shows it.
                    if (!(url == null && this.compact)) {
                        // Each branch opens a group under its own key, so the shared
                        // endReplaceableGroup always has exactly one group to close.
                        composer22.startReplaceableGroup(-759532948);
                        boolean changed = composer22.changed(onBack);
                        changed |= composer22.changedInstance(json);
                        changed |= composer22.changedInstance(host);
                        Object rvObj = composer22.rememberedValue();
                        if (changed || rvObj == SelectionDefaults.defaultSpec) {
                            // The back action is rebuilt when onBack, json or host changes.
                            rvObj = new BackAction(onBack, json, host, (byte) 1);
                            composer22.updateRememberedValue(rvObj);
                        }
                        Modifier backModifier = SizeModifiers.size(Modifier.Companion, 48.0f);
                        Modifier backTagged = EmptyValueArray.withTag(backModifier, "settings-page-back");

                        DelayUtils.iconButton((Action) rvObj, backTagged, false, null, null, CanvasHelpers.rememberKeyedContent(453984008, new ActionMenuHandler(host, (byte) 22), composer22), composer22, 1572912, 60);
                    } else {
                        composer22.startReplaceableGroup(-2080212415);
                    }
                    composer22.endReplaceableGroup();
                    composer22.endNode();
                    return unit;
                }
                case 0: case 1: case 2: case 3: case 4: case 6: case 8: default:
                    // Built by nothing: their bodies stand in ComposeBlockLambda2Uncalled.
                    throw new IllegalStateException("ComposeBlockLambda2 kind " + this.kind + " is built by nothing");
            }
        } catch (Throwable thrown) {
            // The throw keyword only marks that this branch ends, since sneakyThrow never returns.
            // The IllegalStateException from the default case also passes through unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time.
        throw (T) thrown;
    }
}
