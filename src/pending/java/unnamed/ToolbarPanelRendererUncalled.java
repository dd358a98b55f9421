package unnamed;
import kotlin.jvm.functions.Function2;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;
import kotlin.Pair;
import kotlin.Unit;

/**
 * One composable lambda class serving several unrelated bodies. The mode byte picks the body, and
 * each body casts the receiver to its own type. Every body returns Unit.INSTANCE.
 */
/**
 * ToolbarPanelRenderer's bodies that no file builds (modes 1, 2, 3, 5 and the default), moved here unchanged in
 * their first-commit text, and mode 4 (built only by ActionLambdaUncalled, ActionLambda 12). Only mode 0
 * (SwatchItemsBuilder) is built. This file stays out of the build; ToolbarPanelRenderer throws for the others.
 */
public final class ToolbarPanelRendererUncalled {
   public final byte mode;
   public final CanvasHost host;
   public final JSONObject data;

   /**
    * The mode value must match one of the switch cases. Any value other than 0 to 5 runs the
    * default body.
    */
   public ToolbarPanelRendererUncalled(byte b, CanvasHost host, JSONObject object) {
      this.mode = b;
      this.host = host;
      this.data = object;
   }

   public final Object invoke(Object receiver, Object composerArg, Object changedBitsArg) {
      // org.json getters throw the checked JSONException. The catch passes it through sneakyThrow
      // so invoke needs no throws clause.
      try {
         switch(this.mode) {
         case 1: {
            LayerCommandsState commandsState = (LayerCommandsState)receiver;
            Composer composer = (Composer)composerArg;
            int changedBits = (Integer)changedBitsArg;
            commandsState.getClass();
            if (!composer.shouldExecute((changedBits & 17) != 16, changedBits & 1)) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            CanvasHost host = this.host;
            // Rows follow the order of "layer_commands" in the host UI state, not the order of
            // "commands" in data.
            ArrayList layerCommands = LayoutEmitter.toList(LayoutEmitter.getArray("layer_commands", host.uiState()));
            int size = layerCommands.size();
            int i = 0;
            while (i < size) {
               Object commandId = layerCommands.get(i);
               i++;
               ArrayList commands = LayoutEmitter.toArrayList(LayoutEmitter.getArray("commands", this.data));
               int commandCount = commands.size();
               int j = 0;
               Object found;
               // Finds the command whose id matches this layer command
               do {
                  if (j >= commandCount) {
                     found = null;
                     break;
                  }
                  found = commands.get(j);
                  j++;
               } while (!ObjectUtils.areEqual(((JSONObject)found).getString("id"), commandId));

               JSONObject object = (JSONObject)found;
               // The two group keys keep the found and not-found branches apart in the slot table.
               // Both branches are closed by the endGroup(false) below.
               if (object == null) {
                  composer.startReplaceableGroup(-252045999);
               } else {
                  composer.startReplaceableGroup(-252045998);
                  // One handler is remembered per host and command id. The same id keeps the same
                  // handler across recompositions.
                  boolean z = composer.changedInstance(host) | composer.changedInstance(commandId);
                  Object value2 = composer.rememberedValue();
                  if (z || value2 == ComposerStatics.EMPTY) {
                     value2 = new CanvasTextTask((byte)1, host, commandId);
                     composer.updateRememberedValue(value2);
                  }

                  // getBoolean("enabled") throws if the command lacks that key, so every listed
                  // command needs it.
                  ContextUtils.menuItem(
                     (HandlerFn)value2,
                     null,
                     object.getBoolean("enabled"),
                     null,
                     null,
                     null,
                     CanvasHelpers.rememberKeyedContent(-1060163002, new ToolbarLabelRenderer(object, (byte)6), composer),
                     composer,
                     805306368,
                     506
                  );
               }

               composer.endReplaceGroup();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            ModifierApplier applier = (ModifierApplier)receiver;
            Composer composer = (Composer)composerArg;
            int changedBits = (Integer)changedBitsArg;
            applier.getClass();
            // When bits 1 and 2 are clear, the caller did not report whether the applier changed,
            // so the composer is asked. This adds 4 (2<<1) if it changed, or 2 (2<<0) if not.
            if ((changedBits & 6) == 0) {
               changedBits |= 2 << (composer.changed(applier) ? 1 : 0);
            }

            // Skips only when the bits under mask 0x13 equal 18, which is bit 1 (unchanged) plus
            // bit 4 with bit 0 clear.
            if (composer.shouldExecute((changedBits & 0x13) != 18, changedBits & 1)) {
               Spacers.spacer(composer, applier.apply(Modifier.Companion, 1.0F, true));
               PanelRenderer2.renderHeader(this.host, this.data, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            Function2 textKey = JobKey.TEXT;
            Function2 slotKey = JobKey.SLOT;
            Function2 localsKey = JobKey.LOCALS;
            Function2 layoutKey = JobKey.LAYOUT;
            ScopeHolder scopeHolder = (ScopeHolder)receiver;
            Composer composerx = (Composer)composerArg;
            int changedBitsx = (Integer)changedBitsArg;
            Alignment.Horizontal columnStart = JobKey.COLUMN_START;
            scopeHolder.getClass();
            if ((changedBitsx & 6) == 0) {
               changedBitsx |= 2 << (composerx.changed(scopeHolder) ? 1 : 0);
            }

            // Same skip rule as case 2, using the receiver-changed bits filled in just above.
            if (!composerx.shouldExecute((changedBitsx & 0x13) != 18, changedBitsx & 1)) {
               composerx.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            String jsonString = this.data.getString("description");
            jsonString.getClass();
            PanelRenderer2.renderLabel(
               jsonString,
               DerivedValueCache.semantics(DerivedValueCache.padding(Modifier.Companion, 16.0F, 0.0F, 2), "action-picker-description"),
               3,
               composerx,
               48,
               0
            );
            Modifier m3 = DerivedValueCache.padding(Modifier.Companion, 16.0F, 0.0F, 2);
            Alignment c = JobKey.CENTER;
            Object policy2 = RowMeasure.rememberCache(
               new ScrollParams(8.0F, new ExceptionThrower((byte)0)), c, composerx, 54
            );
            int cachedHash2 = Long.hashCode(composerx.getCompoundKeyHash());
            Object locals2 = composerx.getCurrentCompositionLocalMap();
            Modifier materialized = StateFactory.materialized(composerx, m3);
            ComposeRuntime.INSTANCE.getClass();
            composerx.startNode();
            if (composerx.getInserting()) {
               composerx.createNode(ModifierDefaults.nodeFactory);
            } else {
               composerx.useNode();
            }

            NodeUpdater.set(layoutKey, composerx, policy2);
            NodeUpdater.set(localsKey, composerx, locals2);
            // applyPair stands where the other bodies call NodeUpdater.set for SLOT followed by
            // finishNode.
            CanvasHelpers2.applyPair(cachedHash2, composerx, slotKey, composerx);
            NodeUpdater.set(textKey, composerx, materialized);
            // optString yields "" for a missing key, so the search field may start empty but never
            // null.
            String query = this.data.optString("query");
            query.getClass();
            Modifier m4 = DerivedValueCache.semantics(
               new FontWeightHolder(1.0F, true), "action-picker-search"
            );
            long textColor = ((ThemeColors)composerx.consume(PanelComposables.localMetrics)).faintText;
            CanvasHost pickerHost = this.host;
            // The search callback is remembered per host only, so a new data object keeps the same
            // callback.
            boolean z = composerx.changedInstance(pickerHost);
            Object value = composerx.rememberedValue();
            if (z || value == ComposerStatics.EMPTY) {
               value = new CanvasActionDispatcher(pickerHost, (byte)27);
               composerx.updateRememberedValue(value);
            }

            PanelComposables.renderDropdownField(
               query,
               (Function1)value,
               m4,
               null,
               CanvasHelpers.rememberKeyedContent(-1573754679, new ActionMenuHandler(pickerHost, (byte)27), composerx),
               ObjectUtils.leadingIcon,
               null,
               48.0F,
               false,
               0L,
               null,
               null,
               null,
               0,
               false,
               new ColorValue(textColor),
               null,
               composerx,
               12804096,
               0,
               98120
            );
            // getBoolean throws if "modified" is absent. When the flag is true, a reset item is
            // shown.
            if (this.data.getBoolean("modified")) {
               composerx.startReplaceableGroup(-2052620688);
               boolean modifiedChanged = composerx.changedInstance(pickerHost) | composerx.changedInstance(this.data);
               Object resetValue = composerx.rememberedValue();
               if (modifiedChanged || resetValue == ComposerStatics.EMPTY) {
                  resetValue = new ActionDispatcher2((byte)18, pickerHost, this.data);
                  composerx.updateRememberedValue(resetValue);
               }

               ContextUtils.menuItem(
                  (HandlerFn)resetValue,
                  DerivedValueCache.semantics(Modifier.Companion, "action-picker-reset"),
                  false,
                  null,
                  null,
                  null,
                  CanvasHelpers.rememberKeyedContent(-580137264, new NativeCopyBarLambda(pickerHost, (byte)12), composerx),
                  composerx,
                  805306416,
                  508
               );
            } else {
               // The empty branch has its own key, so toggling "modified" swaps groups instead of
               // reusing the reset item's slots.
               composerx.startReplaceableGroup(764277658);
            }

            // The first call closes the modified/unmodified group. The second closes the row node
            // started above.
            composerx.endReplaceGroup();
            composerx.endNode();
            // A vertical column with 16 spacing holds the "nothing" row, the sections and the
            // empty-state rows.
            Modifier m5 = DerivedValueCache.padding(
               DerivedValueCache.monotonic(
                  ScopeHolder.boxToOverlay(Modifier.Companion, false),
                  DerivedValueCache.biDetector(composerx),
                  true
               ),
               16.0F,
               0.0F,
               2
            );
            Object policy3 = ColumnMeasure.rememberCache(
               new ScrollParams(16.0F, new ExceptionThrower((byte)0)), columnStart, composerx, 6
            );
            int cachedHash3 = Long.hashCode(composerx.getCompoundKeyHash());
            Object locals3 = composerx.getCurrentCompositionLocalMap();
            Modifier materialized2 = StateFactory.materialized(composerx, m5);
            composerx.startNode();
            if (composerx.getInserting()) {
               composerx.createNode(ModifierDefaults.nodeFactory);
            } else {
               composerx.useNode();
            }

            NodeUpdater.set(layoutKey, composerx, policy3);
            NodeUpdater.set(localsKey, composerx, locals3);
            CanvasHelpers2.applyPair(cachedHash3, composerx, slotKey, composerx);
            NodeUpdater.set(textKey, composerx, materialized2);
            ArrayList sectionsArray = LayoutEmitter.toArrayList(LayoutEmitter.getArray("sections", this.data));
            CanvasHost actionHost;
            // With "nothing_visible", a row is shown first with label "nothing_label", empty id
            // and detail, and its selected state taken from "nothing".
            if (this.data.getBoolean("nothing_visible")) {
               String nothingLabel = CanvasHelpers2.getJsonString(
                  composerx, 2079566082, this.data, "nothing_label"
               );
               boolean nothing = this.data.getBoolean("nothing");
               // actionHost is set on both branches, so the section rows and the empty-state text
               // below always use the picker host.
               actionHost = pickerHost;
               ComposeBlockLambda2 block = new ComposeBlockLambda2(
                  (byte)7, nothingLabel, "", "", actionHost, nothing
               );
               PanelRenderer2.renderColumn(
                  null,
                  ComposeHelpers2.singletonListOf(
                     new ContentSlot(-1898310918, true, block)
                  ),
                  composerx,
                  0,
                  1
               );
            } else {
               actionHost = pickerHost;
               composerx.startReplaceableGroup(12127948);
            }

            // Balances the group of whichever "nothing_visible" branch ran above.
            composerx.endReplaceGroup();
            // One replaceable group wraps all section columns. It is closed after the loop.
            composerx.startReplaceableGroup(2079570217);
            int sectionCount = sectionsArray.size();
            int sectionIndex = 0;
            // Each section emits its own column node with 10 spacing: the title first, then one
            // row per action.
            while (sectionIndex < sectionCount) {
               Object section = sectionsArray.get(sectionIndex);
               sectionIndex++;
               JSONObject object = (JSONObject)section;
               Object policy4 = ColumnMeasure.rememberCache(
                  new ScrollParams(10.0F, new ExceptionThrower((byte)0)), columnStart, composerx, 6
               );
               int cachedHash4 = Long.hashCode(composerx.getCompoundKeyHash());
               Object locals4 = composerx.getCurrentCompositionLocalMap();
               Modifier materialized3 = StateFactory.materialized(composerx, Modifier.Companion);
               ComposeRuntime.INSTANCE.getClass();
               composerx.startNode();
               if (composerx.getInserting()) {
                  composerx.createNode(ModifierDefaults.nodeFactory);
               } else {
                  composerx.useNode();
               }

               NodeUpdater.set(layoutKey, composerx, policy4);
               NodeUpdater.set(localsKey, composerx, locals4);
               CanvasHelpers2.applyPair(cachedHash4, composerx, slotKey, composerx);
               PanelRenderer2.renderSectionTitle(
                  CanvasHelpers2.getJsonStringWithLayout(composerx, materialized3, textKey, object, "title"),
                  null,
                  composerx,
                  0
               );
               ArrayList actionsArray = LayoutEmitter.toArrayList(LayoutEmitter.getArray("actions", object));
               ArrayList actionSlots = new ArrayList<>(CollectionUtils.sizeOrDefault(actionsArray));
               int actionCount = actionsArray.size();
               int actionIndex = 0;
               while (actionIndex < actionCount) {
                  Object item = actionsArray.get(actionIndex);
                  actionIndex++;
                  JSONObject action = (JSONObject)item;
                  // "id" and "label" are required and getString throws if either is absent.
                  // "detail" falls back to "".
                  String id = action.getString("id");
                  id.getClass();
                  String label = action.getString("label");
                  label.getClass();
                  String detail = action.optString("detail");
                  detail.getClass();
                  boolean selected = action.getBoolean("selected");
                  // Action rows use the same slot key and block kind as the "nothing" row, so they
                  // render identically apart from their values.
                  ComposeBlockLambda2 block = new ComposeBlockLambda2(
                     (byte)7, label, id, detail, actionHost, selected
                  );
                  actionSlots.add(new ContentSlot(-1898310918, true, block));
               }

               PanelRenderer2.renderColumn(
                  null,
                  actionSlots,
                  composerx,
                  0,
                  1
               );
               // Closes this section's column node before the next section starts.
               composerx.endNode();
            }

            composerx.endReplaceGroup();
            // The empty state appears only when there are no sections and the "nothing" row is
            // hidden, so the two never show together.
            if (sectionsArray.isEmpty() && !this.data.getBoolean("nothing_visible")) {
               composerx.startReplaceableGroup(2079584447);
               // getJSONObject and getString throw if "native_copy", "shortcuts" or "no_results"
               // is missing from the host UI state.
               Pair[] pairs = new Pair[]{
                  new Pair(
                     "title",
                     actionHost.uiState()
                        .getJSONObject("native_copy")
                        .getJSONObject("shortcuts")
                        .getString("no_results")
                  ),
                  new Pair(
                     "description",
                     CanvasHelpers2.getHostString(actionHost, "native_copy", "shortcuts", "search_help")
                  )
               };
               PanelRenderer2.renderRows(
                  LayoutEmitter.fromPairs(pairs), composerx, 0
               );
            } else {
               composerx.startReplaceableGroup(12127948);
            }

            // The first call closes the empty-state group. The second closes the outer column
            // node.
            composerx.endReplaceGroup();
            composerx.endNode();
            return Unit.INSTANCE;
         }
         case 4: {
            ModifierApplier applier = (ModifierApplier)receiver;
            Composer composer = (Composer)composerArg;
            int changedBits = (Integer)changedBitsArg;
            applier.getClass();
            if ((changedBits & 6) == 0) {
               changedBits |= 2 << (composer.changed(applier) ? 1 : 0);
            }

            if (composer.shouldExecute((changedBits & 0x13) != 18, changedBits & 1)) {
               // Same body as case 2: a weighted spacer followed by the header.
               Spacers.spacer(composer, applier.apply(Modifier.Companion, 1.0F, true));
               PanelRenderer2.renderHeader(this.host, this.data, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 5: {
            ScopeHolder scope = (ScopeHolder)receiver;
            Composer composer = (Composer)composerArg;
            int changedBits = (Integer)changedBitsArg;
            scope.getClass();
            if ((changedBits & 6) == 0) {
               changedBits |= 2 << (composer.changed(scope) ? 1 : 0);
            }

            if (composer.shouldExecute((changedBits & 0x13) != 18, changedBits & 1)) {
               Modifier outer = DerivedValueCache.padding(
                  DerivedValueCache.monotonic(
                     ScopeHolder.boxToOverlay(Modifier.Companion, false),
                     DerivedValueCache.biDetector(composer),
                     true
                  ),
                  16.0F,
                  0.0F,
                  2
               );
               // Column with 12 spacing: the "source" label, then the differences or a single
               // placeholder child.
               Object policy5 = ColumnMeasure.rememberCache(
                  new ScrollParams(12.0F, new ExceptionThrower((byte)0)), JobKey.COLUMN_START, composer, 6
               );
               int cachedHash5 = Long.hashCode(composer.getCompoundKeyHash());
               Object locals5 = composer.getCurrentCompositionLocalMap();
               Modifier materialized4 = StateFactory.materialized(composer, outer);
               ComposeRuntime.INSTANCE.getClass();
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(ModifierDefaults.nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(JobKey.LAYOUT, composer, policy5);
               NodeUpdater.set(JobKey.LOCALS, composer, locals5);
               Integer hash = cachedHash5;
               NodeUpdater.set(JobKey.SLOT, composer, hash);
               NodeUpdater.finishNode(composer);
               PanelRenderer2.renderLabel(
                  JsonBuilder.getJsonString(composer, materialized4, JobKey.TEXT, this.data, "source"), null, 0, composer, 0, 6
               );
               ArrayList differences = LayoutEmitter.toArrayList(
                  LayoutEmitter.getArray(
                     "differences", this.data
                  )
               );
               List children;
               // With no differences, exactly one child is built from the host. Otherwise there is
               // one keyed child per difference.
               if (differences.isEmpty()) {
                  composer.startReplaceableGroup(1549882691);
                  children = ComposeHelpers2.singletonListOf(
                     CanvasHelpers.rememberKeyedContent(1882783255, new ActionMenuHandler(this.host, (byte)26), composer)
                  );
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceableGroup(801996649);
                  ArrayList differenceSlots = new ArrayList<>(CollectionUtils.sizeOrDefault(differences));
                  int size = differences.size();
                  int index = 0;
                  int position = 0;
                  while (position < size) {
                     Object item = differences.get(position);
                     position++;
                     // index goes negative only after int overflow. The check stops a negative
                     // index from reaching the child.
                     int nextIndex = index + 1;
                     if (index < 0) {
                        ComposeHelpers2.throwIndexOverflow();
                        // Ends the branch even though throwIndexOverflow is expected not to
                        // return.
                        throw null;
                     }

                     JSONObject difference = (JSONObject)item;
                     // Each child gets the difference's zero-based position. For three differences
                     // the indexes are 0, 1 and 2.
                     differenceSlots.add(
                        CanvasHelpers.rememberKeyedContent(
                           -719081214, new KeymapActionFunction((byte)2, index, difference), composer
                        )
                     );
                     index = nextIndex;
                  }

                  composer.endReplaceGroup();
                  children = differenceSlots;
               }

               PanelRenderer2.renderColumn(null, children, composer, 0, 1);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            ContentPadding contentPadding = (ContentPadding)receiver;
            Composer composer = (Composer)composerArg;
            int changedBits = (Integer)changedBitsArg;
            contentPadding.getClass();
            if ((changedBits & 6) == 0) {
               changedBits |= 2 << (composer.changed(contentPadding) ? 1 : 0);
            }

            if (composer.shouldExecute((changedBits & 0x13) != 18, changedBits & 1)) {
               // Padding comes from the receiver, so the caller decides the insets of this column.
               Modifier padded = DerivedValueCache.padding(Modifier.Companion, contentPadding);
               Object policy = ColumnMeasure.rememberCache(
                  new ScrollParams(12.0F, new ExceptionThrower((byte)0)),
                  JobKey.COLUMN_START,
                  composer,
                  6
               );
               int cachedHash = Long.hashCode(composer.getCompoundKeyHash());
               Object locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = StateFactory.materialized(composer, padded);
               ComposeRuntime.INSTANCE.getClass();
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(ModifierDefaults.nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(JobKey.LAYOUT, composer, policy);
               NodeUpdater.set(JobKey.LOCALS, composer, locals);
               Integer hash = cachedHash;
               NodeUpdater.set(JobKey.SLOT, composer, hash);
               NodeUpdater.finishNode(composer);
               String jsonString = JsonBuilder.getJsonString(
                  composer, materialized, JobKey.TEXT, this.data, "message"
               );
               // An empty "message" is treated as absent, and only an empty group is emitted.
               String text = jsonString.length() > 0 ? jsonString : null;
               if (text == null) {
                  composer.startReplaceableGroup(147621804);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceableGroup(147621805);
                  AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                  // Each arrow becomes an inline "menu-arrow" placeholder
                  for (int i = 0; i < text.length(); i++) {
                     char current = text.charAt(i);
                     StringBuilder builderText = builder.text;
                     if (current == '\u2192') {
                        // The span starts at the current text length. For "File → Save", the arrow
                        // span starts at 5, the length of "File ".
                        MutableSpan span = new MutableSpan(new RefValue("menu-arrow"), builderText.length(), 0, 4);
                        ArrayList openSpans = builder.openSpans;
                        openSpans.add(span);
                        builder.spans.add(span);
                        openSpans.size();
                        // The arrow character is kept in the text, so the text length matches the
                        // source message.
                        builderText.append("\u2192");
                        builder.pop();
                     } else {
                        builderText.append(current);
                     }
                  }

                  AnnotatedString message = builder.toAnnotatedString();
                  Modifier modifierx = DerivedValueCache.semantics(
                     Modifier.Companion, "toolbar-prompt-message"
                  );
                  // The key "menu-arrow" must equal the RefValue tag used on the spans above, or
                  // the arrows get no placeholder.
                  Map propertyHolder = Collections.singletonMap(
                     "menu-arrow",
                     new TaggedValue(
                        new ArrowStyle(CanvasDialogs.textUnit(1.0F, 8589934592L), CanvasDialogs.textUnit(1.0F, 8589934592L), (byte)1),
                        (byte)21
                     )
                  );
                  propertyHolder.getClass();
                  ComposeWidgets.drawPalette(
                     message,
                     modifierx,
                     0L,
                     0L,
                     0L,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     propertyHolder,
                     null,
                     null,
                     composer,
                     48,
                     0,
                     458748
                  );
                  composer.endReplaceGroup();
               }

               // org.json isNull is true both for a missing key and for JSON null. Either way the
               // name field is skipped.
               if (!this.data.isNull("name")) {
                  String name = CanvasHelpers2.getJsonString(
                     composer, 148371850, this.data, "name"
                  );
                  Modifier modifierx = DerivedValueCache.semantics(
                     Modifier.Companion, "toolbar-name"
                  );
                  long textColor = ((ThemeColors)composer.consume(PanelComposables.localMetrics)).faintText;
                  CanvasHost host1 = this.host;
                  // The rename callback is remembered per host only.
                  boolean z = composer.changedInstance(host1);
                  Object value = composer.rememberedValue();
                  if (z || value == ComposerStatics.EMPTY) {
                     value = new CanvasActionHandler(host1, (byte)8);
                     composer.updateRememberedValue(value);
                  }

                  PanelComposables.renderDropdownField(
                     name,
                     (Function1)value,
                     modifierx,
                     CanvasHelpers.rememberKeyedContent(
                        955598041, new LabelLambda(this.data, (byte)3), composer
                     ),
                     null,
                     null,
                     null,
                     0.0F,
                     false,
                     1L,
                     null,
                     null,
                     null,
                     0,
                     false,
                     new ColorValue(textColor),
                     null,
                     composer,
                     805309824,
                     0,
                     97776
                  );
               } else {
                  composer.startReplaceableGroup(128479460);
               }

               // Balances the group of whichever "name" branch ran above.
               composer.endReplaceGroup();
               // optString gives "" for a missing key and "null" for JSON null. Both mean no error
               // is shown.
               String error = this.data.optString("error");
               error.getClass();
               if (error.length() <= 0 || error.equals("null")) {
                  error = null;
               }

               if (error == null) {
                  composer.startReplaceableGroup(148728938);
               } else {
                  composer.startReplaceableGroup(148728939);
                  // The error text uses the app's error colour, read from the current composition
                  // locals.
                  ComposeWidgets.drawLabel(
                     error,
                     null,
                     ((AppColors)composer.consume(AppColorLocals.current)).errorColor,
                     0L,
                     null,
                     0L,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     null,
                     composer,
                     0,
                     0,
                     262138
                  );
               }

               composer.endReplaceGroup();
               // Closes the column node opened by startNode in this body.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked JSON exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked, so the original throwable is rethrown unchanged. This method never
      // returns.
      throw (T)thrown;
   }
}
