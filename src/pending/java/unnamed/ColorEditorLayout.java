/*
 * Lays out a color editor inside box-with-constraints content. It flattens every form label across
 * the view's rows and measures the widest only when labels, style or density change. It combines
 * that width with the largest count of row values to derive a required width. The native dialogUi
 * call then decides, from the available width, whether to split and whether fields are compact.
 * The result is an outer node with an optional title and then either a row (header beside a
 * weighted node holding picker and form) or a single stack of picker, header and form.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.content.Context;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class ColorEditorLayout implements ContentFunction {
   /**
    * When non-null, it adds 48 to the minimum width and is passed on to the picker.
    */
   public final Action content;
   /**
    * Adds 28 to the required width and is passed to the preview and the form.
    */
   public final boolean hasExtra;
   /**
    * A non-null slot dims the header and form to 0.4 alpha; it is also passed to the preview and
    * the picker.
    */
   public final String slot;
   /**
    * When true, the outer node takes the current content padding.
    */
   public final boolean hasFooter;
   public final boolean showIntensity;
   public final BinaryFunction onAction;
   public final ContentSlot footer;
   /**
    * When true, a title built from nativeKey and nativeSection is shown above the editor.
    */
   public final boolean useNative;
   public final String nativeKey;
   public final CanvasHost canvasHost;
   public final String nativeSection;
   /**
    * Supplies the view JSON whose rows feed the labels, the value counts and all four parts.
    */
   public final ColorUiSession dataSource;

   public ColorEditorLayout(CanvasHost canvasHost, ColorUiSession dataSource, Action content, boolean hasExtra, String slot, boolean hasFooter, boolean showIntensity, BinaryFunction onAction, ContentSlot footer, boolean useNative, String nativeKey, String nativeSection) {
      this.canvasHost = canvasHost;
      this.dataSource = dataSource;
      this.content = content;
      this.hasExtra = hasExtra;
      this.slot = slot;
      this.hasFooter = hasFooter;
      this.showIntensity = showIntensity;
      this.onAction = onAction;
      this.footer = footer;
      this.useNative = useNative;
      this.nativeKey = nativeKey;
      this.nativeSection = nativeSection;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      try {
         BoxWithConstraintsScopeImpl scope = (BoxWithConstraintsScopeImpl)scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer) changedArg;
         // When the caller leaves the scope bits at 0, the scope is compared here and bit 4
         // (changed) or bit 2 (unchanged) is recorded, so the skip check below can see it.
         if ((changed & 6) == 0) {
            boolean scopeChanged = composer.changed(scope);
            byte scopeFlag;
            if (scopeChanged) {
               scopeFlag = 4;
            } else {
               scopeFlag = 2;
            }

            changed |= scopeFlag;
         }

         // The body runs unless the bits under mask 19 equal exactly 18. Otherwise the previous
         // output is kept through skipToGroupEnd.
         if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // Theme metrics and the context come from composition locals and feed the parts built
            // below.
            ThemeColors theme = (ThemeColors)composer.consume(PanelComposables.localMetrics);
            CanvasHost host = this.canvasHost;
            // A missing native_copy or color key makes getJSONObject throw, and sneakyThrow passes
            // that exception up unchanged.
            JSONObject colorCopy = host.getConfig().getJSONObject("native_copy").getJSONObject("color");
            Context context = (Context)composer.consume(AndroidLocals.localContext);
            ColorUiSession session = this.dataSource;
            JSONObject view = session.getView();
            // Labels from every form of every row are gathered into one flat list, row by row, so
            // the widest can be found.
            ArrayList rows = JsonBuilder.toArrayList(JsonBuilder.getArray("rows", view));
            ArrayList labels = new ArrayList();
            Iterator rowIterator = rows.iterator();

            while(rowIterator.hasNext()) {
               JSONObject row = (JSONObject)rowIterator.next();
               ArrayList forms = JsonBuilder.toArrayList(JsonBuilder.getArray("forms", row));
               int capacity = Collections2.capacityFor(forms);
               ArrayList formLabels = new ArrayList(capacity);
               Iterator formIterator = forms.iterator();

               while(formIterator.hasNext()) {
                  Object form = formIterator.next();
                  formLabels.add(((JSONObject)form).getString("label"));
               }

               CollectionUtils2.addAllTo(labels, formLabels);
            }

            // Remembered text layout state, reused for every label measurement.
            CanvasStateHolder measurer = StateFactory.rememberState(composer, 0, 1);
            Density density = (Density)composer.consume(MainDispatcher.LocalDensity);
            TextStyle style = (TextStyle)composer.consume(ComposeWidgets.sharedLocal);
            // The label width is cached in the composition and measured again only when the label
            // list, text style or density changes, or when nothing is cached yet.
            boolean invalid = composer.changed(labels);
            boolean styleChanged = composer.changed(style);
            boolean densityChanged = composer.changed(density);
            invalid = invalid | styleChanged | densityChanged;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerStatics.Empty) {
               Iterator labelIterator = labels.iterator();
               Float widest;
               // With no labels the widest width stays null, and it becomes 0 below.
               if (!labelIterator.hasNext()) {
                  widest = null;
               } else {
                  String label = (String)labelIterator.next();
                  // The upper 32 bits of the packed size hold the measured width.
                  float width = density.intToDp((int)(CanvasStateHolder.buildLayout(measurer, label, style, 1020).size >> 32));

                  while(labelIterator.hasNext()) {
                     String nextLabel = (String)labelIterator.next();
                     // Keeps the larger width: labels of 80 and 120 dp give 120.
                     width = Math.max(width, density.intToDp((int)(CanvasStateHolder.buildLayout(measurer, nextLabel, style, 1020).size >> 32)));
                  }

                  widest = width;
               }

               float measured;
               if (widest != null) {
                  measured = widest;
               } else {
                  measured = 0.0F;
               }

               cached = measured;
               composer.updateRememberedValue(cached);
            }

            // The cached value is a boxed Float and is read back as a float.
            float labelWidth = ((Number)cached).floatValue();
            // Reads the rows again to find the longest "values" array: rows with 2, 5 and 3 values
            // give 5, and no rows give 0.
            Iterator valueRowIterator = JsonBuilder.toArrayList(JsonBuilder.getArray("rows", view)).iterator();
            Integer maxValues;
            if (!valueRowIterator.hasNext()) {
               maxValues = null;
            } else {
               maxValues = JsonBuilder.getArray("values", (JSONObject)valueRowIterator.next()).length();

               while(valueRowIterator.hasNext()) {
                  Integer count = JsonBuilder.getArray("values", (JSONObject)valueRowIterator.next()).length();
                  if (maxValues.compareTo(count) < 0) {
                     maxValues = count;
                  }
               }
            }

            int valueCount;
            if (maxValues != null) {
               valueCount = maxValues;
            } else {
               valueCount = 0;
            }

            Action content = this.content;
            float contentWidth;
            if (content != null) {
               contentWidth = 48.0F;
            } else {
               contentWidth = 0.0F;
            }

            // The floor is 220 + 24 = 244, or 292 when content is set.
            float minimumWidth = contentWidth + 220.0F + 24.0F;
            boolean hasExtra = this.hasExtra;
            float extraWidth;
            if (hasExtra) {
               extraWidth = 28.0F;
            } else {
               extraWidth = 0.0F;
            }

            // Each value takes 62 and the label column takes its width plus 28. For example, 3
            // values, label width 100 and hasExtra give 186 + 128 + 28 = 342, which is above the
            // 244 floor, so the result is 342.
            float requiredWidth = Math.max(minimumWidth, (float)valueCount * 62.0F + (labelWidth + 28.0F) + extraWidth);
            // 40 is taken from the box's max width, and the result is kept at 0 or above.
            float availableWidth = scope.getMaxWidth() - 40.0F;
            if (availableWidth < 0.0F) {
               availableWidth = 0.0F;
            }

            // The native call receives the available width and a minimum pair of 232 and the
            // required width. It answers with JSON whose split and compact_fields flags are read;
            // getBoolean throws if either flag is absent.
            JsonPair[] request = new JsonPair[]{new JsonPair("kind", "color_editor_layout"), new JsonPair("width", availableWidth), new JsonPair("minimum", new JSONArray(CollectionUtils.listOf(new Float[]{232.0F, requiredWidth})))};
            String requestJson = JsonBuilder.build(request).toString();
            String response = Native.dialogUi(requestJson);
            JSONObject layout = new JSONObject(response);
            boolean split = layout.getBoolean("split");
            boolean compactFields = layout.getBoolean("compact_fields");
            String slot = this.slot;
            float alpha;
            // Dimming applies when a slot is set: alpha 0.4 instead of 1.
            if (slot == null) {
               alpha = 1.0F;
            } else {
               alpha = 0.4F;
            }

            Modifier base = Modifier.Companion;
            Modifier dimmed = AppDispatchers.alpha(base, alpha);
            // Each part is remembered content under its own fixed key, so the keys must stay
            // distinct and unchanged across recompositions.
            ContentSlot header = CanvasHelpers.rememberKeyedContent(-248287422, new SettingsScreenContent(dimmed, host, session, view, split, theme, colorCopy, (byte)0), composer);
            ContentSlot preview = CanvasHelpers.rememberKeyedContent(994937945, new ComposeContentLambda(hasExtra, slot, view, colorCopy, theme, session, context, (byte)1), composer);
            boolean showIntensity = this.showIntensity;
            BinaryFunction onAction = this.onAction;
            ContentSlot picker = CanvasHelpers.rememberKeyedContent(294514109, new ColorPickerDialog(showIntensity, compactFields, theme, preview, onAction, split, view, session, colorCopy, slot, content, (byte)0), composer);
            ContentSlot footer = this.footer;
            ContentSlot form = CanvasHelpers.rememberKeyedContent(-310357431, new FormScreen(view, dimmed, session, footer, compactFields, hasExtra, colorCopy, context), composer);
            Modifier columnModifier;
            // The two branches use separate replace groups with their own keys, so a change in
            // hasFooter replaces the group's contents rather than mixing them.
            if (this.hasFooter) {
               composer.startReplaceGroup(1721622843);
               columnModifier = EmptyValueArray.applyModifier(base, EmptyValueArray.currentContentPadding(composer), true);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1721624190);
               columnModifier = base;
               composer.endReplaceGroup();
            }

            // The outer node uses 20 padding and a policy built from 16 and the center alignment.
            Modifier padded = EmptyValueArray.padded(columnModifier, 20.0F);
            ThrowerA columnAlignment = new ThrowerA((byte)0);
            MeasurePolicy columnPolicy = MeasureHelper.measure(new ScrollParams(16.0F, columnAlignment), LayoutKeys.centerAlignment, composer, 6);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = DelayUtils.materialize(composer, padded);
            // The node is created on first composition and reused afterwards. Its policy, locals,
            // key hash and modifier are written in that order, before its children.
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(ModifierDefaults.nodeFactory);
            } else {
               composer.useNode();
            }

            StateFactory.set(LayoutKeys.setMeasurePolicy, composer, columnPolicy);
            StateFactory.set(LayoutKeys.setLocalMap, composer, columnLocals);
            Integer boxedColumnHash = columnHash;
            StateFactory.set(LayoutKeys.setCompositeKeyHash, composer, boxedColumnHash);
            StateFactory.updateKeyHash(composer);
            StateFactory.set(LayoutKeys.setModifier, composer, columnMaterialized);
            // Each branch opens a replace group that the shared endReplaceGroup below closes, so
            // any change here must keep them balanced.
            if (this.useNative) {
               composer.startReplaceGroup(-731442712);
               DialogScreens.showTitleText(this.nativeKey, this.nativeSection, null, composer, 0, 4);
            } else {
               composer.startReplaceGroup(-1226150666);
            }

            composer.endReplaceGroup();
            // Split mode: a row built from 24 holds the header, then a node with weight 1 that
            // stacks the picker above the form.
            if (split) {
               composer.startReplaceGroup(-731441028);
               ThrowerA rowAlignment = new ThrowerA((byte)0);
               MeasurePolicy rowPolicy = DerivedValueCache.rememberCache(new ScrollParams(24.0F, rowAlignment), LayoutKeys.cacheKey, composer, 6);
               int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
               Modifier rowMaterialized = DelayUtils.materialize(composer, base);
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(ModifierDefaults.nodeFactory);
               } else {
                  composer.useNode();
               }

               StateFactory.set(LayoutKeys.setMeasurePolicy, composer, rowPolicy);
               StateFactory.set(LayoutKeys.setLocalMap, composer, rowLocals);
               CanvasHelpers2.applyPair(rowHash, composer, LayoutKeys.setCompositeKeyHash, composer);
               StateFactory.set(LayoutKeys.setModifier, composer, rowMaterialized);
               // The header is rendered first in the row, before the weighted node.
               header.render(base, composer, 54);
               WeightModifier weight = new WeightModifier(1.0F, true);
               ThrowerA sideAlignment = new ThrowerA((byte)0);
               MeasurePolicy sidePolicy = MeasureHelper.measure(new ScrollParams(14.0F, sideAlignment), LayoutKeys.centerAlignment, composer, 6);
               int sideHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap sideLocals = composer.getCurrentCompositionLocalMap();
               Modifier sideMaterialized = DelayUtils.materialize(composer, weight);
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(ModifierDefaults.nodeFactory);
               } else {
                  composer.useNode();
               }

               StateFactory.set(LayoutKeys.setMeasurePolicy, composer, sidePolicy);
               StateFactory.set(LayoutKeys.setLocalMap, composer, sideLocals);
               CanvasHelpers2.applyPair(sideHash, composer, LayoutKeys.setCompositeKeyHash, composer);
               StateFactory.set(LayoutKeys.setModifier, composer, sideMaterialized);
               picker.render(composer, 6);
               form.render(composer, 6);
               // The first endNode closes the weighted node and the second closes the row.
               composer.endNode();
               composer.endNode();
               composer.endReplaceGroup();
            } else {
               // Unsplit mode puts the picker, then the header aligned to the start, then the form
               // into one node.
               composer.startReplaceGroup(-731434237);
               ThrowerA stackAlignment = new ThrowerA((byte)0);
               MeasurePolicy stackPolicy = MeasureHelper.measure(new ScrollParams(14.0F, stackAlignment), LayoutKeys.centerAlignment, composer, 6);
               int stackHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap stackLocals = composer.getCurrentCompositionLocalMap();
               Modifier stackMaterialized = DelayUtils.materialize(composer, base);
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(ModifierDefaults.nodeFactory);
               } else {
                  composer.useNode();
               }

               StateFactory.set(LayoutKeys.setMeasurePolicy, composer, stackPolicy);
               StateFactory.set(LayoutKeys.setLocalMap, composer, stackLocals);
               CanvasHelpers2.applyPair(stackHash, composer, LayoutKeys.setCompositeKeyHash, composer);
               StateFactory.set(LayoutKeys.setModifier, composer, stackMaterialized);
               picker.render(composer, 6);
               header.render(new DataElement(LayoutKeys.startAlignment), composer, 48);
               form.render(composer, 6);
               composer.endNode();
               composer.endReplaceGroup();
            }

            // Closes the outer node opened before the title.
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked JSON exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
