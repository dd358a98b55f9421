package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import art.capycanvas.CanvasHost;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

/**
 * ShortcutPanelContent's kinds that no file builds (built by no built line now: 1, the profile label,
 * held by ShortcutPanelContent, only by the waiting ProfilePickerContent),
 * moved here unchanged: 0 (layer commands), 2 (the press-and-hold hint), 3 (the action picker) and the
 * default (the differences list). They name types no file defines and stay out of the build;
 * ShortcutPanelContent throws for them.
 */
final class ShortcutPanelContentUncalled {
    public final int kind = 0;
    public final CanvasHost host = null;
    public final JSONObject json = null;

    public final Object invoke(final Object $this$OverlayScaffold, final Object p1, final Object changed) {
            int $dirty2 = ((Integer) changed).intValue();
            switch (this.kind) {
                case 0:

                    RowScope $this$stateGroup = (RowScope) $this$OverlayScaffold;

                    Composer $composer = (Composer) p1;

                    $this$stateGroup.getClass();

                    // The body runs only when U allows it; otherwise X is called. (dirty & 17) ==
                    // 16 means bit 16 is set and bit 1 is clear.
                    if ($composer.shouldExecute(($dirty2 & 17) != 16, $dirty2 & 1)) {

                        ArrayList commandIds = JsonUtils.stringList(JsonUtils.array("layer_commands", this.host.state()));

                        int commandIdCount = commandIds.size();

                        int commandIdIndex = 0;

                        while (commandIdIndex < commandIdCount) {

                            Object commandId = commandIds.get(commandIdIndex);

                            commandIdIndex++;

                            // The command list is rebuilt from this.json for every layer command
                            // id, so the cost grows with ids times commands.
                            ArrayList commands = JsonUtils.objectList(JsonUtils.array("commands", this.json));

                            // First command whose id matches the layer's command id.
                            JSONObject command = null;

                            int commandCount = commands.size();

                            int commandIndex = 0;

                            while (commandIndex < commandCount) {

                                JSONObject candidate = (JSONObject) commands.get(commandIndex);

                                commandIndex++;

                                // Only the first command with a matching id is used, and later
                                // duplicates are ignored. An id with no match renders nothing.
                                if (yt0.x(candidate.getString("id"), commandId)) {

                                    command = candidate;

                                    break;

                                }

                            }

                            if (command == null) {

                                // Both branches open a group with their own key and close it with
                                // q(false), so the group structure stays balanced whichever branch
                                // runs.
                                $composer.startReplaceGroup(-252045999);

                                $composer.endReplaceGroup();

                            } else {

                                $composer.startReplaceGroup(-252045998);

                                // The stored HostValueAction is reused unless host or commandId
                                // changed or R() returned gx.a. Only then is a new one built and
                                // stored with m0.
                                boolean invalid = $composer.changedInstance(this.host) | $composer.changedInstance(commandId);

                                Object onClick = $composer.rememberedValue();

                                if (invalid || onClick == gx.a) {

                                    onClick = new HostValueAction(this.host, commandId, 1);

                                    $composer.updateRememberedValue(onClick);

                                }

                                // getBoolean throws JSONException when enabled is missing, and
                                // that exception reaches the caller through sneakyThrow.
                                xe.x((Function0) onClick, null, command.getBoolean("enabled"), null, null, null, ComposableLambdaKt.rememberComposableLambda(-1060163002, true, new ValueContent(23, command), $composer, 54), $composer, 805306368, 506);

                                $composer.endReplaceGroup();

                            }

                        }

                    } else {

                        $composer.skipToGroupEnd();

                    }

                    return uo2.a;

                case 2:

                    ColumnScope $this$OutlinedButton = (ColumnScope) $this$OverlayScaffold;

                    Composer $composer3 = (Composer) p1;

                    $this$OutlinedButton.getClass();

                    if ($composer3.shouldExecute(($dirty2 & 17) != 16, $dirty2 & 1)) {

                        h61 modifierCompanion2 = h61.a;

                        // The hint text is read from native_copy.shortcuts.press_hold_key in host
                        // state.
                        SetDefaults.BodyText(ComposerHelper.requireCopyText(this.host, "native_copy", "shortcuts", "press_hold_key"), c51.U(modifierCompanion2, 16.0f, 0.0f, 2), 3, $composer3, 48, 0);

                        Modifier clickableModifier = c51.U(modifierCompanion2, 16.0f, 0.0f, 2);

                        j51 measurePolicy = tg.c(x2.f, false);

                        int compositeKeyHashCode = Long.hashCode($composer3.getCompositeKeyHashCode());

                        CompositionLocalMap compositionLocalMapM = $composer3.getCurrentCompositionLocalMap();

                        Modifier clickableModifier2 = fg.P($composer3, clickableModifier);

                        ax.c.getClass();

                        tx factory = hy0.W;

                        // g0 opens the node that the q(true) after the item group closes. The
                        // cp1.G calls follow the S branch.
                        $composer3.startReusableNode();

                        if ($composer3.getInserting()) {

                            $composer3.createNode(factory);

                        } else {

                            $composer3.useNode();

                        }

                        cp1.G(x2.B, $composer3, measurePolicy);

                        cp1.G(x2.A, $composer3, compositionLocalMapM);

                        cp1.G(x2.C, $composer3, Integer.valueOf(compositeKeyHashCode));

                        cp1.B($composer3);

                        cp1.G(x2.z, $composer3, clickableModifier2);

                        SetDefaults.ItemGroup(null, yf.r0(ComposableLambdaKt.rememberComposableLambda(-256755027, true, new HostJsonContent(this.host, this.json, 20), $composer3, 54)), $composer3, 48, 1);

                        $composer3.endNode();

                    } else {

                        $composer3.skipToGroupEnd();

                    }

                    return uo2.a;

                case 3:

                    ColumnScope scope = (ColumnScope) $this$OverlayScaffold;

                    Composer $composer4 = (Composer) p1;

                    scope.getClass();

                    // When bits 6 are unset, the scope's state is folded in: 4 if g(scope) is
                    // true, else 2. The check below then uses masks 19 and 18.
                    if (($dirty2 & 6) == 0) {

                        $dirty2 |= $composer4.changed(scope) ? 4 : 2;

                    }

                    if ($composer4.shouldExecute(($dirty2 & 19) != 18, $dirty2 & 1)) {

                        // description is required, and getString throws when it is absent. query
                        // below uses optString, so a missing query does not throw.
                        String description = this.json.getString("description");

                        description.getClass();

                        SetDefaults.BodyText(description, c51.i0(c51.U(h61.a, 16.0f, 0.0f, 2), "action-picker-description"), 3, $composer4, 48, 0);

                        Modifier clickableModifier3 = c51.U(h61.a, 16.0f, 0.0f, 2);

                        my1 measurePolicy2 = ly1.a(new pc(8.0f, new lc(0)), x2.p, $composer4, 54);

                        int compositeKeyHashCode2 = Long.hashCode($composer4.getCompositeKeyHashCode());

                        CompositionLocalMap compositionLocalMapM2 = $composer4.getCurrentCompositionLocalMap();

                        Modifier clickableModifier4 = fg.P($composer4, clickableModifier3);

                        ax.c.getClass();

                        tx factory2 = hy0.W;

                        $composer4.startReusableNode();

                        if ($composer4.getInserting()) {

                            $composer4.createNode(factory2);

                        } else {

                            $composer4.useNode();

                        }

                        cp1.G(x2.B, $composer4, measurePolicy2);

                        cp1.G(x2.A, $composer4, compositionLocalMapM2);

                        ComposerHelper.setCompositeKeyHash(compositeKeyHashCode2, $composer4, x2.C, $composer4);

                        cp1.G(x2.z, $composer4, clickableModifier4);

                        String query = this.json.optString("query");

                        query.getClass();

                        Modifier searchModifier = c51.i0(new xy0(1.0f, true), "action-picker-search");

                        long jColor = ((ThemeColors) $composer4.consume(PanelComposables.localMetrics)).B;

                        CanvasHost actionHost = this.host;

                        boolean z2 = $composer4.changedInstance(actionHost);

                        Object objR2 = $composer4.rememberedValue();

                        if (z2 || objR2 == gx.a) {

                            objR2 = new HostValueCallback(actionHost, 26);

                            $composer4.updateRememberedValue(objR2);

                        }

                        po2.b(query, (Function1) objR2, searchModifier, null, ComposableLambdaKt.rememberComposableLambda(399410699, true, new HostContent(actionHost, 27), $composer4, 54), yt0.q, null, 48.0f, false, 0L, null, null, null, 0, false, new xp(jColor), null, $composer4, 12804096, 0, 98120);

                        // The reset button appears only when modified is true. Both branches open
                        // a keyed group that the q(false) below closes.
                        if (this.json.getBoolean("modified")) {

                            $composer4.startReplaceGroup(78730034);

                            CanvasHost actionHost2 = actionHost;

                            JSONObject jSONObject = this.json;

                            boolean z3 = $composer4.changedInstance(actionHost2) | $composer4.changedInstance(jSONObject);

                            Object objR = $composer4.rememberedValue();

                            if (z3 || objR == gx.a) {

                                objR = new ActionRunnable(actionHost2, jSONObject, 18);

                                $composer4.updateRememberedValue(objR);

                            }

                            xe.x((Function0) objR, c51.i0(h61.a, "action-picker-reset"), false, null, null, null, ComposableLambdaKt.rememberComposableLambda(1393028114, true, new HostButtonContent(actionHost2, 18), $composer4, 54), $composer4, 805306416, 508);

                        } else {

                            $composer4.startReplaceGroup(-1879757480);

                        }

                        // q(false) closes the reset group and q(true) closes the search row. This
                        // closing order must mirror the opening order.
                        $composer4.endReplaceGroup();

                        $composer4.endNode();

                        Modifier clickableModifier6 = c51.U(c51.g0(scope.a(false), c51.c0($composer4), true), 16.0f, 0.0f, 2);

                        ju columnPolicy = hu.a(new pc(16.0f, new lc(0)), x2.r, $composer4, 6);

                        int hashCode = Long.hashCode($composer4.getCompositeKeyHashCode());

                        CompositionLocalMap compositionLocalMapM3 = $composer4.getCurrentCompositionLocalMap();

                        Modifier clickableModifier7 = fg.P($composer4, clickableModifier6);

                        $composer4.startReusableNode();

                        if ($composer4.getInserting()) {

                            $composer4.createNode(factory2);

                        } else {

                            $composer4.useNode();

                        }

                        cp1.G(x2.B, $composer4, columnPolicy);

                        cp1.G(x2.A, $composer4, compositionLocalMapM3);

                        ComposerHelper.setCompositeKeyHash(hashCode, $composer4, x2.C, $composer4);

                        cp1.G(x2.z, $composer4, clickableModifier7);

                        ArrayList sections = JsonUtils.objectList(JsonUtils.array("sections", this.json));

                        CanvasHost actionHost3;

                        // When nothing_visible is true, the nothing option is listed before all
                        // sections, and its selected state comes from nothing.
                        if (this.json.getBoolean("nothing_visible")) {

                            String label = ComposerHelper.startGroupAndGetString($composer4, -84050492, this.json, "nothing_label");

                            boolean selected = this.json.getBoolean("nothing");

                            // actionHost3 gets the same host in both branches. It feeds the action
                            // rows and the empty state.
                            actionHost3 = actionHost;

                            SetDefaults.ItemGroup(null, yf.r0(new ComposableLambdaImpl(74854460, true, new ActionLambda2(label, "", "", actionHost3, selected))), $composer4, 0, 1);

                        } else {

                            actionHost3 = actionHost;

                            $composer4.startReplaceGroup(1663060106);

                        }

                        $composer4.endReplaceGroup();

                        $composer4.startReplaceGroup(-84046357);

                        int sectionCount = sections.size();

                        int sectionIndex = 0;

                        // Each section opens its own column node holding a title and one item per
                        // action. The q(true) at the end of the iteration closes that node.
                        while (sectionIndex < sectionCount) {

                            JSONObject section = (JSONObject) sections.get(sectionIndex);

                            sectionIndex++;

                            ju sectionPolicy = hu.a(new pc(10.0f, new lc(0)), x2.r, $composer4, 6);

                            int hashCode3 = Long.hashCode($composer4.getCompositeKeyHashCode());

                            CompositionLocalMap compositionLocalMapM4 = $composer4.getCurrentCompositionLocalMap();

                            Modifier clickableModifier8 = fg.P($composer4, h61.a);

                            ax.c.getClass();

                            $composer4.startReusableNode();

                            if ($composer4.getInserting()) {

                                $composer4.createNode(factory2);

                            } else {

                                $composer4.useNode();

                            }

                            cp1.G(x2.B, $composer4, sectionPolicy);

                            cp1.G(x2.A, $composer4, compositionLocalMapM4);

                            ComposerHelper.setCompositeKeyHash(hashCode3, $composer4, x2.C, $composer4);

                            SetDefaults.SectionTitle(ComposerHelper.setModifierAndGetString($composer4, clickableModifier8, x2.z, section, "title"), null, $composer4, 0);

                            ArrayList actions = JsonUtils.objectList(JsonUtils.array("actions", section));

                            ArrayList content = new ArrayList<>(sp.G0(actions));

                            int actionCount = actions.size();

                            int actionIndex = 0;

                            while (actionIndex < actionCount) {

                                JSONObject action = (JSONObject) actions.get(actionIndex);

                                actionIndex++;

                                // id and label are required and throw when missing; detail falls
                                // back through optString.
                                String id = action.getString("id");

                                id.getClass();

                                String label2 = action.getString("label");

                                label2.getClass();

                                String detail = action.optString("detail");

                                detail.getClass();

                                boolean actionSelected = action.getBoolean("selected");

                                content.add(new ComposableLambdaImpl(74854460, true, new ActionLambda2(label2, id, detail, actionHost3, actionSelected)));

                            }

                            SetDefaults.ItemGroup(null, content, $composer4, 0, 1);

                            $composer4.endNode();

                        }

                        $composer4.endReplaceGroup();

                        // The empty state shows only when there are no sections and no nothing
                        // option.
                        if (sections.isEmpty() && !this.json.getBoolean("nothing_visible")) {

                            $composer4.startReplaceGroup(-84032127);

                            Pair[] emptyState = new Pair[2];

                            // no_results is read with getJSONObject and getString, which throw
                            // when a key is missing. search_help goes through
                            // ComposerHelper.copyText instead.
                            String noResults = actionHost3.state().getJSONObject("native_copy").getJSONObject("shortcuts").getString("no_results");

                            emptyState[0] = new Pair("title", noResults);

                            String searchHelp = CanvasHelpers2.getHostString(actionHost3, "native_copy", "shortcuts", "search_help");

                            emptyState[1] = new Pair("description", searchHelp);

                            SetDefaults.EmptyState(JsonUtils.fromPairs(emptyState), $composer4, 0);

                        } else {

                            $composer4.startReplaceGroup(1663060106);

                        }

                        $composer4.endReplaceGroup();

                        $composer4.endNode();

                    } else {

                        $composer4.skipToGroupEnd();

                    }

                    return uo2.a;

                default:

                    ColumnScope scope2 = (ColumnScope) $this$OverlayScaffold;

                    Composer $composer5 = (Composer) p1;

                    scope2.getClass();

                    if (($dirty2 & 6) == 0) {

                        $dirty2 |= $composer5.changed(scope2) ? 4 : 2;

                    }

                    if ($composer5.shouldExecute(($dirty2 & 19) != 18, $dirty2 & 1)) {

                        Modifier clickableModifier9 = c51.U(c51.g0(scope2.a(false), c51.c0($composer5), true), 16.0f, 0.0f, 2);

                        ju columnPolicy2 = hu.a(new pc(12.0f, new lc(0)), x2.r, $composer5, 6);

                        int hashCode5 = Long.hashCode($composer5.getCompositeKeyHashCode());

                        CompositionLocalMap compositionLocalMapM5 = $composer5.getCurrentCompositionLocalMap();

                        Modifier clickableModifier10 = fg.P($composer5, clickableModifier9);

                        ax.c.getClass();

                        tx factory3 = hy0.W;

                        $composer5.startReusableNode();

                        if ($composer5.getInserting()) {

                            $composer5.createNode(factory3);

                        } else {

                            $composer5.useNode();

                        }

                        cp1.G(x2.B, $composer5, columnPolicy2);

                        cp1.G(x2.A, $composer5, compositionLocalMapM5);

                        cp1.G(x2.C, $composer5, Integer.valueOf(hashCode5));

                        cp1.B($composer5);

                        SetDefaults.BodyText(ComposerHelper.setModifierAndGetString($composer5, clickableModifier10, x2.z, this.json, "source"), null, 0, $composer5, 0, 6);

                        // With no differences, a single message row from HostMessageContent is
                        // shown instead of an empty group.
                        ArrayList differences = JsonUtils.objectList(JsonUtils.array("differences", this.json));

                        List rows;

                        if (differences.isEmpty()) {

                            $composer5.startReplaceGroup(2026408442);

                            rows = yf.r0(ComposableLambdaKt.rememberComposableLambda(-922791580, true, new HostMessageContent(this.host, 2), $composer5, 54));

                            $composer5.endReplaceGroup();

                        } else {

                            $composer5.startReplaceGroup(-1605574254);

                            ArrayList rowList = new ArrayList<>(sp.G0(differences));

                            int differenceCount = differences.size();

                            int lambdaId$iv = 0;

                            int mIndex = 0;

                            while (mIndex < differenceCount) {

                                JSONObject elem = (JSONObject) differences.get(mIndex);

                                mIndex++;

                                int nextId = lambdaId$iv + 1;

                                // lambdaId$iv turns negative only after int overflow past
                                // Integer.MAX_VALUE rows. That branch calls yf.A0 and then throws.
                                if (lambdaId$iv < 0) {

                                    yf.A0();

                                    throw null;

                                }

                                // Each row receives its zero-based position; the third difference
                                // gets 2.
                                rowList.add(ComposableLambdaKt.rememberComposableLambda(-1920778023, true, new IndexedJsonContent(lambdaId$iv, 1, elem), $composer5, 54));

                                lambdaId$iv = nextId;

                            }

                            $composer5.endReplaceGroup();

                            rows = rowList;

                        }

                        SetDefaults.ItemGroup(null, rows, $composer5, 0, 1);

                        $composer5.endNode();

                    } else {

                        $composer5.skipToGroupEnd();

                    }

                    return uo2.a;

            }
            return null;
    }
}
