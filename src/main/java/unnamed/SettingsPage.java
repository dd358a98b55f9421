/*
 * Renders one settings screen from a JSON state object as a Compose UI tree, emitting layout nodes
 * by hand through the Composer. invoke reads the state, finds the pages entry whose "id" matches
 * "page", and opens an outer scrolling column holding an inner column of capped width. Inside, at
 * most one main block is drawn: a shortcut, modifier or pen-button editor, a detail page, the
 * shortcuts page, or the matched page's groups of visible rows. An input-page block, a color reset
 * button, the state's "error" text and the host's action message follow. Both nodes are then
 * closed in reverse order.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import art.capycanvas.Native;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Pair;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose content lambda taking four arguments. It keeps the host, the page id handed to every row
 * lambda, and the state holder behind the color page's reset button.
 */
public final class SettingsPage implements Invocable4 {
    public final CanvasHost viewModel;
    public final String pageId;
    public final StateHolder actions;

    public SettingsPage(CanvasHost viewModel, String pageId, StateHolder actions) {
        this.viewModel = viewModel;
        this.pageId = pageId;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        try {
            // Only the last three arguments are read: the settings state JSON, the active Composer
            // and an int of flags whose masked bits are forwarded to the section calls below.
            JSONObject object = (JSONObject) o1;
            Composer composer = (Composer) o2;
            int intValue = (Integer) o3;
            // optJSONObject gives null for a missing editor key, and those nulls decide which
            // editor, if any, the branch chain below shows.
            JSONObject shortcutEditor = object.optJSONObject("shortcut_editor");
            JSONObject modifierEditor = object.optJSONObject("modifier_editor");
            JSONObject penButtonEditor = object.optJSONObject("pen_button_editor");
            String detail = SettingsPages.detailId(object);
            ArrayList pages = JsonUtils.toList(JsonUtils.array("pages", object));
            int pageCount = pages.size();
            int pageIndex = 0;
            Object found;
            // Linear search over "pages" for the first entry whose "id" matches the state's
            // "page". When the loop runs past the end, found is set to null, so a missing page
            // yields no groups rather than the last entry. getString throws if either key is
            // absent. Example: with pages a, b, c and page b, the loop stops after two reads with
            // found = b.
            do {
                if (pageIndex >= pageCount) {
                    found = null;
                    break;
                }
                found = pages.get(pageIndex);
                pageIndex++;
            } while (!Equality.same(((JSONObject) found).getString("id"), object.getString("page")));
            JSONObject currentPage = (JSONObject) found;
            // Content modifier: a test tag built from the page key, a vertical scroll whose state
            // is remembered in this composition, then padding of 24 and 16.
            Modifier contentModifier = ModifierUtils.padding(ModifierUtils.verticalScroll(ModifierUtils.tag(SizeModifiers.FILL_SIZE, "settings-content-".concat(SettingsPages.pageKey(object))), ModifierUtils.rememberScroll(composer), true), 24.0F,
                    16.0F);
            ColumnPolicy outerPolicy = PainterFactory.create(ModifierUtils.COLUMN_TOP, ComposeConstants.CENTER_HORIZONTALLY, composer, 48);
            int outerKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ModifierLayout.materialize(composer, contentModifier);
            // Emits the outer column node. It creates the node on first insert and reuses it on
            // recomposition, then applies the measure policy, locals, composite key and modifier.
            // The node stays open until the final endNode, so every section below becomes its
            // child.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(UiNode.FACTORY);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(ComposeConstants.SET_POLICY, composer, outerPolicy);
            ComposeHelpers.set(ComposeConstants.SET_LOCALS, composer, outerLocals);
            ComposeHelpers.set(ComposeConstants.SET_KEY, composer, outerKey);
            ComposeHelpers.finishKey(composer);
            ComposeHelpers.set(ComposeConstants.SET_MODIFIER, composer, outerModifier);
            Modifier base = Modifier.Companion;
            // The inner column fills the available width, is capped at 632 and puts 24 between its
            // children.
            Modifier columnModifier = SizeModifiers.fillWidth(SizeModifiers.widthRange(base, 0.0F, 632.0F, 1), 1.0F);
            SpacingAlignment columnAlignment = new SpacingAlignment(0);
            ColumnPolicy innerPolicy = PainterFactory.create(new SpacedArrangement(24.0F, columnAlignment), ComposeConstants.START, composer, 6);
            int innerKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ModifierLayout.materialize(composer, columnModifier);
            // Inner column node, nested in the outer one; the first of the two final endNode calls
            // closes it.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(UiNode.FACTORY);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(ComposeConstants.SET_POLICY, composer, innerPolicy);
            ComposeHelpers.set(ComposeConstants.SET_LOCALS, composer, innerLocals);
            ComposeHelpers.set(ComposeConstants.SET_KEY, composer, innerKey);
            ComposeHelpers.finishKey(composer);
            ComposeHelpers.set(ComposeConstants.SET_MODIFIER, composer, innerModifier);
            CanvasHost host = this.viewModel;
            Object empty = Composer.Companion.getEmpty();
            // Branch order sets precedence. When several editor objects are present, only the
            // shortcut editor shows, then the modifier editor, then the pen-button editor, then a
            // detail page, then the page content. Each branch opens its own replace-group key so
            // Compose keeps their slots apart.
            if (shortcutEditor != null) {
                composer.startReplaceGroup(-1864224356);
                SettingsContent.shortcutEditor(host, object, shortcutEditor, composer, intValue & 0x70);
                composer.endReplaceGroup();
            } else if (modifierEditor != null) {
                composer.startReplaceGroup(-1956259410);
                // The caption comes from the native side. A request of type modifier_hold carrying
                // the label goes to Native.nativeCaption with the host locale tag, and its JSON
                // reply must carry "text" or getString throws.
                KeyValue[] resetPairs = new KeyValue[2];
                JSONObject key = modifierEditor.getJSONObject("key");
                KeyValue[] captionPairs = new KeyValue[2];
                captionPairs[0] = new KeyValue("type", "modifier_hold");
                String label = modifierEditor.getString("label");
                captionPairs[1] = new KeyValue("label", label);
                String captionRequest = JsonUtils.objectOf(captionPairs).toString();
                String captionJson = Native.nativeCaption(captionRequest, host.getLocaleTag());
                String caption = new JSONObject(captionJson).getString("text");
                resetPairs[0] = new KeyValue("type", "reset_modifier_key");
                resetPairs[1] = new KeyValue("key", key);
                JSONObject resetAction = JsonUtils.objectOf(resetPairs);
                // Two remembered callbacks occupy two consecutive slots, so these rememberedValue
                // calls must keep their order. Each is rebuilt only when the key object is a
                // different instance or its slot is still empty; otherwise the earlier callback is
                // reused.
                boolean keyChanged = composer.changedInstance(key);
                Object firstCallback = composer.rememberedValue();
                if (keyChanged || firstCallback == empty) {
                    firstCallback = new ModifierKeyCallback(0, key);
                    composer.updateRememberedValue(firstCallback);
                }
                Action1 onFirst = (Action1) firstCallback;
                boolean keyChanged2 = composer.changedInstance(key);
                Object secondCallback = composer.rememberedValue();
                if (keyChanged2 || secondCallback == empty) {
                    secondCallback = new ModifierKeyCallback(1, key);
                    composer.updateRememberedValue(secondCallback);
                }
                Action1 onSecond = (Action1) secondCallback;
                // Unlike the pen-button editor, this editor gets a remove action. Its label comes
                // from the host's copy text, and it sends remove_modifier_key for the same key.
                String removeLabel = CanvasHelpers2.getHostString(host, "native_copy", "shortcuts", "remove_modifier");
                JSONObject removeAction = JsonUtils.objectOf(new KeyValue("type", "remove_modifier_key"), new KeyValue("key", key));
                SettingsContent.keyEditor(host, "modifier", caption, modifierEditor, resetAction, onFirst, onSecond, new KeyValue(removeLabel, removeAction), composer, 48);
                composer.endReplaceGroup();
            } else if (penButtonEditor != null) {
                composer.startReplaceGroup(-1955325008);
                KeyValue[] resetPairs = new KeyValue[2];
                String trigger = penButtonEditor.getString("trigger");
                String help = JsonHelper.lookupCopyText(host, "native_copy", "shortcuts", "pen_action_help");
                resetPairs[0] = new KeyValue("type", "reset_trigger");
                resetPairs[1] = new KeyValue("trigger", trigger);
                JSONObject resetAction = JsonUtils.objectOf(resetPairs);
                // changed compares the trigger string by equality rather than identity, so an
                // equal new string keeps the remembered callbacks.
                boolean triggerChanged = composer.changed(trigger);
                Object firstCallback = composer.rememberedValue();
                if (triggerChanged || firstCallback == empty) {
                    firstCallback = new TriggerCallback(trigger, 13);
                    composer.updateRememberedValue(firstCallback);
                }
                Action1 onFirst = (Action1) firstCallback;
                boolean triggerChanged2 = composer.changed(trigger);
                Object secondCallback = composer.rememberedValue();
                if (triggerChanged2 || secondCallback == empty) {
                    secondCallback = new TriggerCallback(trigger, 14);
                    composer.updateRememberedValue(secondCallback);
                }
                // null here means the pen-button editor gets no remove action.
                SettingsContent.keyEditor(host, "pen-button", help, penButtonEditor, resetAction, onFirst, (Action1) secondCallback, null, composer, 12582960);
                composer.endReplaceGroup();
            } else {
                int groupIndex = 0;
                // With no editor present, a detail id takes precedence over the page name. The
                // shortcuts page has its own renderer, and every other page falls back to its
                // groups.
                if (detail != null) {
                    composer.startReplaceGroup(-1864167840);
                    SettingsContent.detailPage(host, object, detail, composer, intValue & 0x70);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1954489186);
                    if (Equality.same(object.getString("page"), "shortcuts")) {
                        composer.startReplaceGroup(-1864162413);
                        SettingsContent.shortcutsPage(host, object, composer, intValue & 0x70);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1954305852);
                        ArrayList groups;
                        if (currentPage != null) {
                            groups = JsonUtils.toList(JsonUtils.array("groups", currentPage));
                        } else {
                            groups = null;
                        }
                        // groups is null when no pages entry matched. An empty group is then
                        // recorded so the slot structure stays consistent, and nothing is drawn.
                        if (groups == null) {
                            composer.startReplaceGroup(-1954305853);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1954305852);
                            int groupCount = groups.size();
                            while (groupIndex < groupCount) {
                                Object item = groups.get(groupIndex);
                                groupIndex++;
                                JSONObject group = (JSONObject) item;
                                SpacingAlignment groupAlignment = new SpacingAlignment(0);
                                // Each group is its own column node with 10 between children. It
                                // is opened here and closed by the endNode after its rows.
                                ColumnPolicy groupPolicy = PainterFactory.create(new SpacedArrangement(10.0F, groupAlignment), ComposeConstants.START, composer, 6);
                                int groupKey = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap groupLocals = composer.getCurrentCompositionLocalMap();
                                Modifier groupModifier = ModifierLayout.materialize(composer, base);
                                composer.startNode();
                                if (composer.getInserting()) {
                                    composer.createNode(UiNode.FACTORY);
                                } else {
                                    composer.useNode();
                                }
                                ComposeHelpers.set(ComposeConstants.SET_POLICY, composer, groupPolicy);
                                ComposeHelpers.set(ComposeConstants.SET_LOCALS, composer, groupLocals);
                                ComposeHelpers.set(ComposeConstants.SET_KEY, composer, groupKey);
                                ComposeHelpers.finishKey(composer);
                                ComposeHelpers.set(ComposeConstants.SET_MODIFIER, composer, groupModifier);
                                String title = group.getString("title");
                                Modifier titlePadding = ModifierUtils.paddingMasked(base, 4.0F, 0.0F, 2);
                                Modifier titleModifier = ComposerHelper.tagWith("settings-group-title-", group.getString("title"), titlePadding);
                                // Group titles use 18sp text on a 24sp line height and are tagged
                                // with the title text.
                                long fontSize = SwitcherComposables.sp(18);
                                long lineHeight = SwitcherComposables.sp(24);
                                Texts.show(title, titleModifier, 0L, fontSize, FontWeights.TITLE, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 1597440, 48,
                                        260012);
                                // startGroupAndList opens a group, which the endReplaceGroup after
                                // the row lambdas closes, and yields the group's "rows" list.
                                ArrayList rows = ComposerHelper.startGroupAndList(composer, -1638191960, group, "rows");
                                ArrayList visibleRows = new ArrayList<>();
                                int rowCount = rows.size();
                                int rowIndex = 0;
                                while (rowIndex < rowCount) {
                                    Object row = rows.get(rowIndex);
                                    rowIndex++;
                                    // Rows without a "visible" flag count as visible, and only an
                                    // explicit false hides one. Example: rows with visible true,
                                    // missing and false leave two.
                                    if (((JSONObject) row).optBoolean("visible", true)) {
                                        visibleRows.add(row);
                                    }
                                }
                                int capacity = CollectionSizes.sizeOrDefault(visibleRows);
                                ArrayList rowContents = new ArrayList<>(capacity);
                                int visibleCount = visibleRows.size();
                                int visibleIndex = 0;
                                while (visibleIndex < visibleCount) {
                                    Object row = visibleRows.get(visibleIndex);
                                    visibleIndex++;
                                    JSONObject rowJson = (JSONObject) row;
                                    String pageId = this.pageId;
                                    // Each visible row becomes a remembered composable lambda
                                    // capturing the row JSON, this page's id and the host.
                                    // SettingsContent.rows then draws the whole list at once.
                                    rowContents.add(ComposableLambdaKt.rememberComposableLambda(1626292975, true, new RowContent(rowJson, pageId, host), composer, 54));
                                }
                                composer.endReplaceGroup();
                                SettingsContent.rows(null, rowContents, composer, 0, 1);
                                composer.endNode();
                            }
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
            }
            // These trailing sections run after whichever main block was chosen, still inside the
            // inner column. The input page gets an extra block, and both branches share one
            // endReplaceGroup.
            if (SettingsPages.pageKey(object).equals("page:input")) {
                composer.startReplaceGroup(-1864102925);
                SettingsContent.inputPage(host, object, composer, intValue & 0x70);
            } else {
                composer.startReplaceGroup(-1968665207);
            }
            composer.endReplaceGroup();
            if (Equality.same(object.getString("page"), "color")) {
                composer.startReplaceGroup(-1864099810);
                // The reset action is remembered with no key check, so it is built from
                // this.actions on first composition and kept afterwards.
                Object resetAction = composer.rememberedValue();
                if (resetAction == empty) {
                    StateHolder actions = this.actions;
                    resetAction = new StateAction(actions, 3);
                    composer.updateRememberedValue(resetAction);
                }
                Widgets.button((Action) resetAction, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(634160872, true, new HostContentLambda(host, 17), composer, 54), composer, 805306374, 510);
            } else {
                composer.startReplaceGroup(-1968665207);
            }
            composer.endReplaceGroup();
            String error = object.optString("error");
            // An empty error string or the literal text "null" counts as no error, and no error
            // line is shown.
            if (error.length() <= 0 || error.equals("null")) {
                error = null;
            }
            if (error == null) {
                composer.startReplaceGroup(-1952315684);
            } else {
                composer.startReplaceGroup(-1952315683);
                long errorColor = ((Palette) composer.consume(PaletteLocal.CURRENT)).error;
                Texts.show(error, ModifierUtils.tag(base, "settings-error"), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0,
                        262136);
            }
            composer.endReplaceGroup();
            // The host's action error wins. Failing that, the latest result's message is shown
            // only when that result has no failure. Example: a null actionErrorMessage and a
            // result with failure set give no message.
            String message = (String) host.actionErrorMessage.getValue();
            if (message == null) {
                ResultEntry result = (ResultEntry) host.result.getValue();
                if (result != null) {
                    if (result.failure != null) {
                        result = null;
                    }
                    if (result != null) {
                        message = result.message;
                    } else {
                        message = null;
                    }
                } else {
                    message = null;
                }
            }
            if (message == null) {
                composer.startReplaceGroup(-1952098033);
            } else {
                composer.startReplaceGroup(-1952098032);
                Texts.show(message, null, ((Palette) composer.consume(PaletteLocal.CURRENT)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            }
            composer.endReplaceGroup();
            // Closes the inner column first and then the outer one, matching the two startNode
            // calls at the top.
            composer.endNode();
            composer.endNode();
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
