/*
 * Composes one tab group as nested layout nodes. An outer header node, full width and 36 high,
 * holds a weighted, scrollable strip with one panel per tab name that has a panel, followed by a
 * grip node showing a move label. Every node goes through the same steps: build a measure policy,
 * key hash, locals and modifier, start a reusable node, use or skip it, then write the four values
 * through the JobKey setters. Click, drop and pointer callbacks are remembered per slot and
 * rebuilt only when the values they capture change. Any Throwable, checked ones included, is
 * rethrown as is.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;

public final class TabPanelContent implements BinaryFunction {
    public final int groupIndex;
    public final CanvasState state;
    public final JSONObject config;
    public final boolean expanded;
    public final CanvasHost host;
    public final boolean enabled;
    public final ThemeColors scrollState;
    public final boolean compact;
    public final JSONArray tabNames;
    /**
     * Maps a tab name string to its panel JSON; names missing from the map are skipped.
     */
    public final Map panelMap;
    public final String selectedTab;
    /**
     * Indexed in step with tabNames, not with the filtered list of panels that are rendered.
     */
    public final JSONArray panelConfigs;

    public TabPanelContent(int groupIndex, CanvasState state, JSONObject config, boolean expanded,
                    CanvasHost host, boolean enabled, ThemeColors scrollState, boolean compact,
                    JSONArray tabNames, Map panelMap, String selectedTab, JSONArray panelConfigs) {
        this.groupIndex = groupIndex;
        this.state = state;
        this.config = config;
        this.expanded = expanded;
        this.host = host;
        this.enabled = enabled;
        this.scrollState = scrollState;
        this.compact = compact;
        this.tabNames = tabNames;
        this.panelMap = panelMap;
        this.selectedTab = selectedTab;
        this.panelConfigs = panelConfigs;
    }

    @Override
    public final Object apply2(Object o, Object o1) {
        try {
            Function2 setModifier = JobKey.SET_MODIFIER;
            Function2 setKeyHash = JobKey.SET_KEY_HASH;
            Function2 setLocals = JobKey.SET_LOCALS;
            Function2 setPolicy = JobKey.SET_POLICY;
            Composer composer = (Composer) o;
            int changed = (Integer) o1;
            // The first argument is false only when the low two bits of changed are exactly 2, for
            // example 2 or 6; in that case the composer may skip the whole body.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                Modifier base = Modifier.Companion;
                Modifier headerSize = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 36.0F);
                int groupIndex = this.groupIndex;
                Modifier header = JsonHelper.appendIndexed("group-header-", groupIndex, headerSize);
                CanvasState state = this.state;
                JSONObject config = this.config;
                // Makes the header a drag item for this group's config, after sizing it and
                // tagging it with "group-header-" and the index.
                Modifier dragHeader = Locals.applyDragItem(header, state, config, null, composer, 196608, 12);
                // The change checks use | rather than ||, so every changed() call runs on each
                // pass and the composer reads the same sequence of slots every time.
                boolean dropChanged = composer.changed(state) | composer.changed(config);
                Object dropAction = composer.rememberedValue();
                Object empty = ComposerStatics.EMPTY;
                // Rebuilt when state or config changed, or on the first composition when the slot
                // still holds EMPTY.
                if (dropChanged || dropAction == empty) {
                    dropAction = new JsonCommandAction((byte) 8, state, config);
                    composer.updateRememberedValue(dropAction);
                }
                Action onDrop = (Action) dropAction;
                boolean expanded = this.expanded;
                boolean expandedChanged = composer.changed(expanded);
                CanvasHost host = this.host;
                boolean headerChanged = expandedChanged | composer.changed(host);
                Object headerAction = composer.rememberedValue();
                if (headerChanged || headerAction == empty) {
                    // Captures expanded when created, so it must be rebuilt whenever expanded or
                    // host changes; otherwise a click would act on a stale flag.
                    headerAction = new HostActionTask((byte) 7, host, expanded);
                    composer.updateRememberedValue(headerAction);
                }
                Modifier headerClickable = ClickableComposables.clickable(
                        dragHeader, false,
                        null,
                        null,
                        onDrop,
                        null,
                        (Action) headerAction,
                        239
                );
                Alignment headerAlignment = JobKey.HEADER_ALIGNMENT;
                Arrangement.Vertical arrangement = ScopeUtils.DEFAULT_ARRANGEMENT;
                MeasurePolicy headerPolicy = DerivedValueCache.rememberCache(arrangement, headerAlignment, composer, 48);
                // Long.hashCode folds the 64-bit key hash to an int by XOR-ing its high and low
                // halves.
                int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                Modifier headerModifier = DelayUtils.composeModifier(composer, headerClickable);
                ComposeRuntime.LOGGER.getClass();
                // The node must be started before it is used or skipped and before the four
                // setters run. The matching endNode is the last call in the body, after the strip
                // and grip nodes nested inside it have closed.
                composer.startReusableNode();
                boolean inserting = composer.getInserting();
                DefaultLocalProvider nodeFactory = ModifierDefaults.SET_BLOCK;
                if (inserting) {
                    composer.useNode(nodeFactory);
                } else {
                    composer.skipCurrentGroup();
                }

                // The setters run in a fixed order on every node: policy, locals, key hash,
                // modifier.
                StateFactory.set(setPolicy, composer, headerPolicy);
                StateFactory.set(setLocals, composer, headerLocals);
                JsonHelper.applyPair(headerHash, composer, setKeyHash, composer);
                StateFactory.set(setModifier, composer, headerModifier);
                Object tokenValue = composer.rememberedValue();
                // Remembered without keys, so one SharedToken lives as long as this slot. The same
                // token goes to the strip's HostSafeToken and to every tab panel.
                if (tokenValue == empty) {
                    tokenValue = new SharedToken((byte) 5, false);
                    composer.updateRememberedValue(tokenValue);
                }

                SharedToken token = (SharedToken) tokenValue;
                if (token != null) {
                    Checks.check(token.value, 5);
                }

                // The strip takes the remaining space, with weight 1 and fill true.
                LayoutWeight weight = new LayoutWeight(1.0F, true);
                boolean enabled = this.enabled;
                boolean boundsChanged = composer.changed(enabled) | composer.changed(state) | composer.changed(groupIndex);
                Object boundsCallback = composer.rememberedValue();
                // Keyed on enabled, state and groupIndex, which are exactly the values the
                // callback captures.
                if (boundsChanged || boundsCallback == empty) {
                    boundsCallback = new DocumentCompleteCallback(groupIndex, enabled, state, (byte) 1);
                    composer.updateRememberedValue(boundsCallback);
                }

                Modifier weighted = CanvasComposeUtils.withPointerInput(weight, (Transformer) boundsCallback);
                ThemeColors colors = this.scrollState;
                long primary = colors.primaryColor;
                long secondary = colors.secondaryColor;
                // The strip modifier gets the theme's primary and secondary colors and the Boolean
                // read from the cornerSpec local, then becomes scrollable with a remembered scroll
                // state.
                Modifier tabStrip = EmptyValueArray.scrollable(
                        weighted.then(new HostSafeToken(token, primary, secondary, (Boolean) composer.consume(ShapeParser.cornerSpec))),
                        EmptyValueArray.rememberScroll(composer), false);
                boolean stripHostChanged = composer.changed(host);
                Object stripListener = composer.rememberedValue();
                if (stripHostChanged || stripListener == empty) {
                    stripListener = new CanvasHostListener(host, (byte) 15);
                    composer.updateRememberedValue(stripListener);
                }

                // The strip's click passes expanded as its second argument, while the header and
                // grip pass false.
                Modifier stripToggle = ClickableComposables.clickable(
                        tabStrip,
                        expanded, null, null, (Action) stripListener, 14
                );
                // The strip reuses the header's arrangement but uses TAB_ALIGNMENT and a 0 mask
                // instead of 48.
                MeasurePolicy tabPolicy = DerivedValueCache.rememberCache(arrangement, JobKey.TAB_ALIGNMENT, composer, 0);
                int tabHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap tabLocals = composer.getCurrentCompositionLocalMap();
                Modifier tabRowModifier = DelayUtils.composeModifier(composer, stripToggle);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.useNode(nodeFactory);
                } else {
                    composer.skipCurrentGroup();
                }

                StateFactory.set(setPolicy, composer, tabPolicy);
                StateFactory.set(setLocals, composer, tabLocals);
                JsonHelper.applyPair(tabHash, composer, setKeyHash, composer);
                StateFactory.set(setModifier, composer, tabRowModifier);
                // The loop's children sit in their own replace group, so a change in tab count
                // doesn't move the slots of the grip that follows.
                composer.startReplaceGroup(-218260638);
                ArrayList names = JsonBuilder.toList(tabNames);
                int size = names.size();
                int position = 0;
                int index = 0;

                // position steps through the names, and index counts every name, including names
                // without a panel, so index stays aligned with panelConfigs. For names [a, b, c]
                // with no panel for b, a renders at index 0 and c at index 2.
                while (position < size) {
                    Object name = names.get(position);
                    position++;
                    int next = index + 1;
                    // index goes negative only if it wraps past Integer.MAX_VALUE, and in that
                    // case throwIndexOverflow is called.
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }

                    String key = name.toString();
                    // The lookup uses the name's toString, so a non-string entry must map under
                    // its string form.
                    JSONObject panel = (JSONObject) panelMap.get(key);
                    if (panel != null) {
                        // Each tab's group is keyed by its name object as well as the fixed key,
                        // so a tab's remembered recorder follows its name.
                        composer.startReplaceableGroup(-1733185450, name);
                        Modifier tab = Locals.applyDragItem(
                                EmptyValueArray.tagged(base, "tab-" + name), state,
                                JsonBuilder.jsonObjectOf(new Pair("kind", "panel"), new Pair("panel", name)),
                                null, composer, 196608, 12);
                        // All five captured values are checked, so a tab whose index shifts gets a
                        // new recorder.
                        boolean tabChanged = composer.changed(enabled) | composer.changed(state) | composer.changed(groupIndex)
                                | composer.changed(index) | composer.changed(name);
                        Object recorder = composer.rememberedValue();
                        if (tabChanged || recorder == empty) {
                            recorder = new PanelBoundsRecorder(enabled, state, groupIndex, index, name);
                            composer.updateRememberedValue(recorder);
                        }

                        Modifier tabModifier = CanvasComposeUtils.withPointerInput(tab, (Transformer) recorder);
                        // A null selectedTab never equals a name, so then no tab is selected.
                        boolean selected = name.equals(this.selectedTab);
                        // getJSONObject throws JSONException if panelConfigs has no object at
                        // index; the catch below rethrows it without wrapping.
                        JSONObject panelConfig = this.panelConfigs.getJSONObject(index);
                        EmptyValueArray.renderTabPanel(
                                host, state, panel, groupIndex, index, selected, token, tabModifier, panelConfig, false,
                                composer, 0, 512
                        );
                        composer.endReplaceGroup();
                    }

                    index = next;
                }

                // Closes the loop's group first, then the strip node; the order must mirror the
                // opening calls.
                composer.endReplaceGroup();
                composer.endNode();
                // Grip: padding 20 and height 36 before its background is added.
                Modifier gripSize = SizeModifiers.height(SizeModifiers.padding(base, 20.0F), 36.0F);
                Modifier gripBackground;
                // In compact mode a remembered DrawBackground, keyed on colors, paints the grip.
                // Otherwise the grip gets a plain primary color fill in DEFAULT_SHAPE. The two
                // branches use different group keys, so the painter's slot is dropped when compact
                // turns off.
                if (compact) {
                    composer.startReplaceGroup(1326932236);
                    boolean colorsChanged = composer.changed(colors);
                    Object painter = composer.rememberedValue();
                    if (colorsChanged || painter == empty) {
                        painter = new DrawBackground(colors, (byte) 2);
                        composer.updateRememberedValue(painter);
                    }

                    gripBackground = EmptyValueArray.drawWith(base, (Transformer) painter);
                    composer.endReplaceGroup();
                } else {
                    // The branch has no content, but its group keeps the slot layout distinct from
                    // the compact branch.
                    composer.startReplaceGroup(1326935530);
                    composer.endReplaceGroup();
                    gripBackground = BackgroundModifiers.fillModifier(base, colors.primaryColor, ClickableComposables.DEFAULT_SHAPE);
                }

                // The grip is tagged "group-grip-" with the index and uses the same config as a
                // drag item, as the header does.
                Modifier grip = Locals.applyDragItem(
                        JsonHelper.appendIndexed("group-grip-", groupIndex, gripSize.then(gripBackground)),
                        state, config, null, composer, 0, 28);
                // The drop handler captures groupIndex and state, so both key its rebuild.
                boolean gripChanged = composer.changed(state) | composer.changed(groupIndex);
                Object dragHandler = composer.rememberedValue();
                if (gripChanged || dragHandler == empty) {
                    dragHandler = new GroupDragHandler(groupIndex, state, (byte) 1);
                    composer.updateRememberedValue(dragHandler);
                }

                Action onGripDrop = (Action) dragHandler;
                boolean gripActionChanged = composer.changed(expanded) | composer.changed(host);
                Object gripAction = composer.rememberedValue();
                if (gripActionChanged || gripAction == empty) {
                    // Same task type as the header's click action, but with byte 8 instead of 7.
                    gripAction = new HostActionTask((byte) 8, host, expanded);
                    composer.updateRememberedValue(gripAction);
                }

                Modifier gripClickable = ClickableComposables.clickable(
                        grip, false,
                        null,
                        null,
                        onGripDrop,
                        null,
                        (Action) gripAction,
                        239
                );
                // Unlike the header and strip, the grip's policy comes from
                // AlignmentHelper.colorFor rather than the remembered cache.
                MeasurePolicy2 gripPolicy = AlignmentHelper.colorFor(JobKey.GRIP_ALIGNMENT, false);
                int gripHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap gripLocals = composer.getCurrentCompositionLocalMap();
                Modifier gripModifier = DelayUtils.composeModifier(composer, gripClickable);
                ComposeRuntime.LOGGER.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.useNode(nodeFactory);
                } else {
                    composer.skipCurrentGroup();
                }

                StateFactory.set(setPolicy, composer, gripPolicy);
                StateFactory.set(setLocals, composer, gripLocals);
                JsonHelper.applyPair(gripHash, composer, setKeyHash, composer);
                StateFactory.set(setModifier, composer, gripModifier);
                // If either key is missing from host config, getJSONObject or getString throws
                // JSONException, and the catch rethrows it.
                String moveLabel = host.getConfig().getJSONObject("document_delivery_copy").getString("move_group");
                moveLabel.getClass();
                PanelComposables.renderDragHandle(
                        moveLabel, false, composer, 0, 2
                );
                // The first endNode closes the grip node and the second closes the header node
                // opened before the strip.
                composer.endNode();
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter lets the compiler accept throwing any Throwable without a
        // throws clause. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)"; the method never returns normally.
        throw (T) thrown;
    }
}
