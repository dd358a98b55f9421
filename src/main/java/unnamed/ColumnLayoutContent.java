/*
 * Composes one column of a panel layout as three layout nodes: an outer box placed from
 * layoutJson, an inner clipped content box inside it, and a grip box that follows the content box
 * inside the same outer box. The outer box is a drag target keyed as a column. The content box
 * lists the column's groups of panel icons, with a divider before every group but the first. Each
 * icon's active flag and corner shape come from activePanelJson, the anchors list, or this
 * column's entry in density.dragStates. Every node is emitted the same way: materialize the
 * modifier, start the node, create or reuse it, then set the measure policy, locals, key hash and
 * modifier.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * Composable body for one column, called through apply2 with the Composer and the changed-bits
 * int.
 */
public final class ColumnLayoutContent implements BinaryFunction {
   public final JSONObject layoutJson;
   public final CanvasState density;
   public final int columnIndex;
   public final boolean collapsed;
   public final RoundedRectOutlineShape arrangement;
   public final JSONObject boundsJson;
   /**
    * Passed to mutatorModifier together with the vertical orientation for the inner content box.
    */
   public final et1 modifierOffset;
   public final JSONObject groupsJson;
   /**
    * Maps a panel name to its panel JSON; icons whose "panel" name is not a key here are skipped.
    */
   public final Map panelsByName;
   public final JSONObject activePanelJson;
   /**
    * Entries each carry an "anchor" object with "column" and "origin"; read only when
    * activePanelJson is null.
    */
   public final List anchors;
   public final CanvasHost canvasHost;

   public ColumnLayoutContent(JSONObject layoutJson, CanvasState density, int columnIndex, boolean collapsed, RoundedRectOutlineShape arrangement, JSONObject boundsJson, et1 modifierOffset, JSONObject groupsJson, Map panelsByName, JSONObject activePanelJson, List anchors, CanvasHost canvasHost) {
      this.layoutJson = layoutJson;
      this.density = density;
      this.columnIndex = columnIndex;
      this.collapsed = collapsed;
      this.arrangement = arrangement;
      this.boundsJson = boundsJson;
      this.modifierOffset = modifierOffset;
      this.groupsJson = groupsJson;
      this.panelsByName = panelsByName;
      this.activePanelJson = activePanelJson;
      this.anchors = anchors;
      this.canvasHost = canvasHost;
   }

   @Override
   public final Object apply2(Object composerObject, Object changedObject) {
      try {
         Function2 setModifier = JobKey.setModifier;
         Function2 setKeyHash = JobKey.setKeyHash;
         Function2 setLocals = JobKey.setLocals;
         Function2 setMeasurePolicy = JobKey.setMeasurePolicy;
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         // With the low two bits equal to 2 and skipping allowed, nothing changed, so the whole
         // body is skipped and the previous output is reused.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            JSONObject layoutJson = this.layoutJson;
            CanvasState density = this.density;
            // The column node is placed from layoutJson and drawn at z-index 160, below the drawers (200).
            Modifier modifier = StateFactory.zIndex(ScopeUtils.boundsModifier(Modifier.Companion, layoutJson, density.scale), 160.0F);
            Pair[] columnKey = new Pair[2];
            int columnIndex = this.columnIndex;
            // Tags the outer box with the column index, so each column's node is told apart from
            // the others.
            modifier = CanvasHelpers2.appendIndexed("collapsed-column-", columnIndex, modifier);
            modifier = DragDropModifiersKt.applyPointerHandler(DragDropModifiersKt.applyDragGesture(modifier, density, false, false, composer, 0, 6), density, composer, 0);
            columnKey[0] = new Pair("kind", "column");
            columnKey[1] = new Pair("column", columnIndex);
            // The drag config key is {"kind":"column","column":columnIndex}, the same shape later
            // used for the grip's drag item.
            modifier = DragDropModifiersKt.applyDragConfig(modifier, density, JsonBuilder.jsonOf(columnKey), composer, 0);
            boolean collapsed = this.collapsed;
            // A collapsed column gets 0 elevation and an expanded one gets 6.
            float elevation = collapsed ? 0.0F : 6.0F;
            RoundedRectOutlineShape shape = this.arrangement;
            modifier = Density.paddingBox(modifier, elevation, shape, null, null, composer, 0, 12);
            long background;
            // Both branches open and close a replace group under different keys so the slot table
            // keeps the two layouts apart; the collapsed branch only picks a transparent
            // background.
            if (collapsed) {
               composer.startReplaceGroup(-861243156);
               composer.endReplaceGroup();
               background = ColorValue.TRANSPARENT;
            } else {
               composer.startReplaceGroup(-861241942);
               background = ((ThemeColors)composer.consume(PanelComposables.localMetrics)).panelFill;
               composer.endReplaceGroup();
            }

            modifier = PanelComposables.buildPanelModifier(modifier, shape, background, null, null, false, null, composer, 0, 60);
            MeasurePolicy2 measurePolicy = ContentColorsKt.colorFor(JobKey.contentAlignment, false);
            // Key hash, locals and materialized modifier are read before startNode, because they
            // describe the node about to be emitted.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            modifier = DelayUtils.materialize(composer, modifier);
            composer.startNode();
            kotlin.jvm.functions.Function0 nodeFactory = ModifierDefaults.nodeFactory;
            // While inserting, a new node is built from nodeFactory; during recomposition the
            // existing node is reused in place.
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            // These four slot updates run on every pass; the node takes the values of the current
            // composition.
            StateFactory.setSlot(setMeasurePolicy, composer, measurePolicy);
            StateFactory.setSlot(setLocals, composer, locals);
            CanvasHelpers2.applyPair(keyHash, composer, setKeyHash, composer);
            StateFactory.setSlot(setModifier, composer, modifier);

            JSONObject boundsJson = this.boundsJson;
            // The content bounds are derived from boundsJson and layoutJson, because the content
            // box sits inside the outer box, which is already offset by layoutJson.
            JSONObject contentBounds = CanvasComposeUtils.subtractPoints(boundsJson, layoutJson);
            Modifier contentModifier = DelayUtils.clipped(ScopeUtils.boundsModifier(Modifier.Companion, contentBounds, density.scale));
            contentModifier = MutatorSupportKt.mutatorModifier(contentModifier, this.modifierOffset, Orientation.Vertical, true, false);
            measurePolicy = ContentColorsKt.colorFor(JobKey.contentAlignment, false);
            keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            locals = composer.getCurrentCompositionLocalMap();
            contentModifier = DelayUtils.materialize(composer, contentModifier);
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            StateFactory.setSlot(setMeasurePolicy, composer, measurePolicy);
            StateFactory.setSlot(setLocals, composer, locals);
            CanvasHelpers2.applyPair(keyHash, composer, setKeyHash, composer);
            StateFactory.setSlot(setModifier, composer, contentModifier);

            JSONObject groupsJson = this.groupsJson;
            // One replace group wraps the whole group loop and is closed right before the content
            // node ends.
            ArrayList groups = JsonBuilder.toObjectList(JsonBuilder.getArray("groups", groupsJson));
            composer.startReplaceGroup(-1104271908);
            int groupCount = groups.size();
            int groupIndex = 0;
            int position = 0;
            while (position < groupCount) {
               Object groupItem = groups.get(position);
               position++;
               int nextGroupIndex = groupIndex + 1;
               // groupIndex only goes negative after int overflow, and that case throws.
               if (groupIndex < 0) {
                  ComposeHelpers2.throwIndexOverflow();
                  throw null;
               }

               JSONObject group = (JSONObject)groupItem;
               // Example: a group at y 300 in a column whose bounds start at y 200 gets a divider
               // at y 300 − 2 − 8 − 200 = 90, at x 0 and height 8, spanning the column width.
               if (groupIndex > 0) {
                  composer.startReplaceGroup(-966889101);
                  Pair[] dividerBounds = new Pair[4];
                  JSONObject groupBounds = group.getJSONObject("bounds");
                  // The divider sits just above the group, relative to the column bounds
                  float dividerY = JsonBuilder.getFloat("y", groupBounds) - 2.0F - 8.0F;
                  Float dividerX = 0.0F;
                  dividerBounds[0] = new Pair("x", dividerX);
                  Float relativeY = dividerY - JsonBuilder.getFloat("y", boundsJson);
                  dividerBounds[1] = new Pair("y", relativeY);
                  Float dividerWidth = JsonBuilder.getFloat("width", boundsJson);
                  dividerBounds[2] = new Pair("width", dividerWidth);
                  Float dividerHeight = 8.0F;
                  dividerBounds[3] = new Pair("height", dividerHeight);
                  Modifier dividerModifier = ScopeUtils.boundsModifier(Modifier.Companion, JsonBuilder.build(dividerBounds), density.scale);
                  dividerModifier = EmptyValueArray.withTag(dividerModifier, "column-divider-" + columnIndex + "-" + groupIndex);
                  Composables.renderDivider(dividerModifier, true, null, composer, 48, 4);
               } else {
                  // The first group draws no divider, but it still opens an empty group so the
                  // endReplaceGroup below always has a matching start.
                  composer.startReplaceGroup(-978536731);
               }

               composer.endReplaceGroup();
               // The icon list is read under its own group key; the endReplaceGroup after the icon
               // loop closes it for each group.
               ArrayList icons = CanvasHelpers2.getJsonList(composer, -1104253272, group, "icons");
               int iconCount = icons.size();
               int iconPosition = 0;
               while (iconPosition < iconCount) {
                  JSONObject icon = (JSONObject)icons.get(iconPosition);
                  iconPosition++;
                  String panelName = icon.getString("panel");
                  JSONObject panel = (JSONObject)this.panelsByName.get(panelName);
                  if (panel != null) {
                     JSONObject panelKey = JsonBuilder.jsonOf(new Pair("kind", "panel"), new Pair("panel", panelName));
                     JSONObject activePanel = this.activePanelJson;
                     boolean active;
                     // With an active panel, an icon is active only when its group's "active" name
                     // equals the panel name. Otherwise it is active when any anchor has the same
                     // column and an "origin" equal to the panel name, and the first match ends
                     // the search.
                     if (activePanel != null) {
                        active = StringUtils.equalsNullable(group.getString("active"), panelName);
                     } else {
                        active = false;
                        List anchors = this.anchors;
                        if (anchors != null && !anchors.isEmpty()) {
                           Iterator iterator = anchors.iterator();
                           while (iterator.hasNext()) {
                              JSONObject anchor = ((JSONObject)iterator.next()).getJSONObject("anchor");
                              if (anchor.getInt("column") == columnIndex && StringUtils.equalsNullable(anchor.getString("origin"), panelName)) {
                                 active = true;
                                 break;
                              }
                           }
                        }
                     }

                     // A drag in progress for this column only counts when it started from this panel
                     ToolState drag;
                     // A drag without an anchor yields a null origin, which never equals the panel
                     // name read by getString, so that drag is dropped.
                     if (!collapsed) {
                        drag = (ToolState)density.dragStates.get(String.valueOf(columnIndex));
                        if (drag != null) {
                           JSONObject dragAnchor = drag.anchor;
                           if (!StringUtils.equalsNullable(dragAnchor != null ? dragAnchor.optString("origin") : null, panelName)) {
                              drag = null;
                           }
                        }
                     } else {
                        drag = null;
                     }

                     RoundedRectOutlineShape iconShape;
                     // A collapsed column takes corner radii from the icon JSON. Otherwise the
                     // direction comes from the active panel (only for the active icon), then from
                     // a matching drag, and otherwise is null.
                     if (collapsed) {
                        iconShape = ShapeParser.parseCornerRadii(icon);
                     } else {
                        String direction;
                        if (activePanel != null) {
                           direction = activePanel.getString("direction");
                           if (!active) {
                              direction = null;
                           }
                        } else if (drag != null) {
                           direction = drag.direction;
                        } else {
                           direction = null;
                        }

                        iconShape = CanvasComposeUtils.buildCornerRadii(direction);
                     }

                     String title = panel.getString("title");
                     // Icon bounds are made relative to the column bounds, the same frame the
                     // content box uses.
                     JSONObject iconBounds = CanvasComposeUtils.subtractPoints(icon.getJSONObject("bounds"), boundsJson);
                     Modifier iconModifier = ScopeUtils.boundsModifier(Modifier.Companion, iconBounds, density.scale);
                     iconModifier = DragDropModifiersKt.applyDragItem(iconModifier, density, panelKey, null, false, 0, composer, 0, 48);
                     // The content lambda is remembered under a fixed key and captures the icon's
                     // active flag, shape, panel key, group and panel.
                     ContentSlot content = CanvasHelpers.rememberKeyedContent(-1686346479, new ComposeContentFunction(panelName, active, iconShape, density, panelKey, this.canvasHost, group, panel, (byte)0), composer);
                     PanelComposables.renderSelectRow(title, iconModifier, null, false, 0, null, content, composer, 1572864, 60);
                  }
               }

               composer.endReplaceGroup();
               groupIndex = nextGroupIndex;
            }

            // The loop's group and the content node are closed before the grip is built, so the
            // grip becomes a sibling of the content box inside the outer node.
            Pair[] gripKey = new Pair[2];
            composer.endReplaceGroup();
            composer.endNode();
            gripKey[0] = new Pair("kind", "column");
            gripKey[1] = new Pair("column", columnIndex);
            JSONObject gripJson = JsonBuilder.jsonOf(gripKey);
            // The grip rectangle is read from groupsJson's "grip" and set relative to layoutJson,
            // the outer box's own frame.
            JSONObject gripBounds = CanvasComposeUtils.subtractPoints(groupsJson.getJSONObject("grip"), layoutJson);
            // The grip passes the same column key JSON for both of its key arguments, so dragging
            // it refers to the whole column.
            Modifier gripModifier = DragDropModifiersKt.applyDragItem(CanvasHelpers2.appendIndexed("column-grip-", columnIndex, ScopeUtils.boundsModifier(Modifier.Companion, gripBounds, density.scale)), density, gripJson, gripJson, false, 0, composer, 0, 48);
            measurePolicy = ContentColorsKt.colorFor(JobKey.gripAlignment, false);
            keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            locals = composer.getCurrentCompositionLocalMap();
            gripModifier = DelayUtils.materialize(composer, gripModifier);
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            StateFactory.setSlot(setMeasurePolicy, composer, measurePolicy);
            StateFactory.setSlot(setLocals, composer, locals);
            CanvasHelpers2.applyPair(keyHash, composer, setKeyHash, composer);
            StateFactory.setSlot(setModifier, composer, gripModifier);
            PanelComposables.renderDragHandle("Move column", true, composer, 54, 0);
            // The first endNode closes the grip box; the second closes the outer column box opened
            // at the top.
            composer.endNode();
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return kotlin.Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSON errors) without declaring them
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // Because T is erased, the cast is never checked at run time, so a checked exception passes
      // through as-is; the RuntimeException return type only lets callers write throw.
      throw (T)thrown;
   }
}
