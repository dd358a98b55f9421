/*
 * Composes one layout column of panel icons from JSON data: an outer box placed and dragged as a
 * column, an inner box holding each group of icons with dividers between groups, and a grip box
 * with a "Move column" drag handle. All geometry comes from JSON bounds turned into modifiers with
 * the controller's density, after inner bounds are made relative to their container. An icon is
 * active either by matching its group's active panel when directionJson is present or by matching
 * an anchor's column and origin otherwise, and that also decides which drag direction shapes its
 * corners. Nodes are emitted by hand, so each start call must be matched by its end call.
 */
package unnamed;
import art.capycanvas.CanvasHost;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ColumnsLayoutLambda implements BinaryFunction {
   /**
    * Column number used in tags, drag keys and the anchor and tool lookups.
    */
   public final int columnIndex;
   public final PanelDragController context;
   /**
    * When true, the column has no shadow elevation, uses a fixed background instead of the theme
    * panel fill, ignores tool state and takes icon corner shapes from the icon JSON.
    */
   public final boolean collapsed;
   /**
    * Bounds of the inner panel area in layout coordinates; divider and icon positions are made
    * relative to it.
    */
   public final JSONObject panelBoundsJson;
   public final RoundedRectOutlineShape placement;
   public final CanvasHost actions;
   public final et1 measurePolicy;
   public final JSONObject layoutJson;
   public final JSONObject groupsJson;
   /**
    * Panel JSON keyed by panel id; icons whose id has no entry here are skipped.
    */
   public final Map panelJsonMap;
   /**
    * When non-null, the group's "active" field decides the active icon and this object supplies
    * that icon's drag direction.
    */
   public final JSONObject directionJson;
   /**
    * Consulted only when directionJson is null: each entry's "anchor" object is matched against
    * this column and the icon's panel id.
    */
   public final List anchors;

   public ColumnsLayoutLambda(JSONObject layoutJson, PanelDragController context, int columnIndex, boolean collapsed, RoundedRectOutlineShape placement, JSONObject panelBoundsJson, et1 measurePolicy, JSONObject groupsJson, Map panelJsonMap, JSONObject directionJson, List anchors, CanvasHost actions) {
      this.layoutJson = layoutJson;
      this.context = context;
      this.columnIndex = columnIndex;
      this.collapsed = collapsed;
      this.placement = placement;
      this.panelBoundsJson = panelBoundsJson;
      this.measurePolicy = measurePolicy;
      this.groupsJson = groupsJson;
      this.panelJsonMap = panelJsonMap;
      this.directionJson = directionJson;
      this.anchors = anchors;
      this.actions = actions;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      try {
         lw setModifier = x2.z;
         lw setCompositeKeyHash = x2.C;
         lw setLocals = x2.A;
         lw setMeasurePolicy = x2.B;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // Runs the body unless the changed bits report unchanged inputs and the composer allows
         // skipping; in that case skipToGroupEnd keeps the previous output.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            JSONObject layout = this.layoutJson;
            layout.getClass();
            PanelDragController controller = this.context;
            // Places the outer box at the layout bounds and gives it a z-index of 160.
            Modifier baseModifier = StateFactory.zIndex(CoroutineScopeFactory.boundsModifier(layout, controller.density), 160.0F);
            Pair[] columnPairs = new Pair[2];
            int column = this.columnIndex;
            // Adds an indexed "collapsed-column-" tag plus the controller's drag and pointer-input
            // handling to the outer box.
            Modifier dragModifier = DragGestures.pointerInputModifier(DragGestures.dragModifier(CanvasHelpers2.appendIndexed("collapsed-column-", column, baseModifier), controller, false, false, composer, 0, 6), controller, composer);
            columnPairs[0] = new Pair("kind", "column");
            Integer columnValue = column;
            columnPairs[1] = new Pair("column", columnValue);
            // The drag payload names this column as {kind: column, column: n}; the grip further
            // down builds the same key.
            Modifier columnModifier = DragGestures.dragModifierWithDefaults(dragModifier, controller, JsonUtils.jsonObjectOf(columnPairs), composer, 0);
            boolean isCollapsed = this.collapsed;
            // Collapsed columns get elevation 0, open ones 6, applied with the shared placement
            // shape.
            float elevation = isCollapsed ? 0.0F : 6.0F;
            RoundedRectOutlineShape shape = this.placement;
            Modifier shadowModifier = Density.paddingBox(columnModifier, elevation, shape, null, null, composer, 0, 12);
            long background;
            // Each branch opens its own differently keyed replace group, so flipping the collapsed
            // state swaps groups rather than misaligning the slot table; only the open branch
            // reads the panel fill from the composition local.
            if (isCollapsed) {
               composer.startReplaceGroup(-861243156);
               composer.endReplaceGroup();
               background = xp.g;
            } else {
               composer.startReplaceGroup(-861241942);
               background = ((ThemeColors)composer.consume(PanelComposables.localMetrics)).panelFill;
               composer.endReplaceGroup();
            }

            Modifier boxModifier = po2.j(shadowModifier, shape, background, null, null, false, composer, 0, 28);
            Alignment boxAlignment = x2.f;
            j51 boxPolicy = tg.c(boxAlignment, false);
            // Layout node emission: capture the key hash, the locals and the materialized
            // modifier, then create or reuse the node and apply measure policy, locals, key hash
            // and modifier to it in that order.
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = fg.P(composer, boxModifier);
            ax.c.getClass();
            composer.startReusableNode();
            tx nodeFactory = hy0.W;
            // A node is created only while inserting new content; on recomposition the existing
            // node is reused in place.
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            cp1.G(setMeasurePolicy, composer, boxPolicy);
            cp1.G(setLocals, composer, locals);
            ComposerHelper.s(hash, composer, setCompositeKeyHash, composer);
            cp1.G(setModifier, composer, materialized);
            JSONObject panelBounds = this.panelBoundsJson;
            panelBounds.getClass();
            // Panel bounds are made relative to the layout because the inner box is positioned
            // inside the outer one.
            JSONObject relativePanel = StateUtil.relativeBounds(panelBounds, layout);
            relativePanel.getClass();
            // The inner box gets the panel-relative bounds together with a vertical,
            // measurePolicy-driven modifier.
            Modifier scrollModifier = q32.a(xe.G(CoroutineScopeFactory.boundsModifier(relativePanel, controller.density)), this.measurePolicy, dh1.Vertical, true, false, 128);
            j51 innerPolicy = tg.c(boxAlignment, false);
            int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = fg.P(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            cp1.G(setMeasurePolicy, composer, innerPolicy);
            cp1.G(setLocals, composer, innerLocals);
            ComposerHelper.s(innerHash, composer, setCompositeKeyHash, composer);
            cp1.G(setModifier, composer, innerMaterialized);
            JSONObject groups = this.groupsJson;
            ArrayList groupList = JsonUtils.toList(JsonUtils.getArray("groups", groups));
            // Groups are emitted inside one replace group so their number can change between
            // compositions; it closes after the group loop.
            composer.startReplaceGroup(-1104271908);
            int groupCount = groupList.size();
            int groupIndex = 0;

            for(int position = 0; position < groupCount; ) {
               Object groupItem = groupList.get(position);
               ++position;
               int nextGroupIndex = groupIndex + 1;
               // groupIndex starts at 0 and only grows, so this branch, which calls yf.A0 and
               // throws, is reached only after int overflow.
               if (groupIndex < 0) {
                  yf.A0();
                  throw null;
               }

               JSONObject group = (JSONObject)groupItem;
               // Every group after the first gets a divider above it, so n groups draw n - 1
               // dividers.
               if (groupIndex > 0) {
                  composer.startReplaceGroup(-966889101);
                  Pair[] dividerPairs = new Pair[4];
                  JSONObject groupBounds = group.getJSONObject("bounds");
                  groupBounds.getClass();
                  // The divider's top is the group's y minus a 2 gap and its own 8 height, shifted
                  // into panel coordinates: a group at y 300 in a panel at y 100 gives 290 - 100 =
                  // 190, height 8, spanning the panel's width.
                  float dividerY = JsonUtils.getFloat("y", groupBounds) - 2.0F - 8.0F;
                  Float zero = 0.0F;
                  dividerPairs[0] = new Pair("x", zero);
                  Float relativeY = dividerY - JsonUtils.getFloat("y", panelBounds);
                  dividerPairs[1] = new Pair("y", relativeY);
                  Float width = JsonUtils.getFloat("width", panelBounds);
                  dividerPairs[2] = new Pair("width", width);
                  Float height = 8.0F;
                  dividerPairs[3] = new Pair("height", height);
                  Modifier dividerBounds = CoroutineScopeFactory.boundsModifier(JsonUtils.jsonObjectOf(dividerPairs), controller.density);
                  Modifier dividerModifier = EmptyValueArray.withTag(dividerBounds, "column-divider-" + column + "-" + groupIndex);
                  Composables.renderDivider(dividerModifier, true, null, composer, 48, 4);
               } else {
                  // The first group opens an empty, differently keyed group so the following
                  // endReplaceGroup stays balanced.
                  composer.startReplaceGroup(-973885243);
               }

               composer.endReplaceGroup();
               // getJsonList is handed a group key; the matching endReplaceGroup comes after the
               // icon loop.
               ArrayList icons = CanvasHelpers2.getJsonList(composer, -1104253272, group, "icons");
               int iconCount = icons.size();

               for(int iconPosition = 0; iconPosition < iconCount; ) {
                  JSONObject icon = (JSONObject)icons.get(iconPosition);
                  ++iconPosition;
                  String panelId = icon.getString("panel");
                  JSONObject panel = (JSONObject)this.panelJsonMap.get(panelId);
                  // An icon naming a panel absent from panelJsonMap draws nothing.
                  if (panel != null) {
                     // Drag key for this icon: {kind: panel, panel: id}.
                     JSONObject panelKey = JsonBuilder.build(new Pair("kind", "panel"), new Pair("panel", panelId));
                     JSONObject direction = this.directionJson;
                     boolean active;
                     if (direction != null) {
                        // With directionJson present, active comes from comparing the group's
                        // "active" value with this panel id through yt0.x.
                        active = yt0.x(group.getString("active"), panelId);
                     } else {
                        active = false;
                        List anchorList = this.anchors;
                        // Otherwise the icon is active if any anchor names this column with this
                        // panel as origin; the loop stops at the first match, and a null or empty
                        // list leaves it inactive.
                        if (anchorList != null && !anchorList.isEmpty()) {
                           Iterator iterator = anchorList.iterator();

                           while(iterator.hasNext()) {
                              JSONObject anchor = ((JSONObject)iterator.next()).getJSONObject("anchor");
                              if (anchor.getInt("column") == column && yt0.x(anchor.getString("origin"), panelId)) {
                                 active = true;
                                 break;
                              }
                           }
                        }
                     }

                     ToolState tool;
                     // Open columns look up the tool stored under the column number as a string
                     // and keep it only when its anchor origin matches this panel; a tool with no
                     // anchor is compared as null.
                     if (!isCollapsed) {
                        tool = (ToolState)controller.tools.get(String.valueOf(column));
                        if (tool != null) {
                           JSONObject toolAnchor = tool.anchor;
                           if (!yt0.x(toolAnchor != null ? toolAnchor.optString("origin") : null, panelId)) {
                              tool = null;
                           }
                        }
                     } else {
                        tool = null;
                     }

                     RoundedRectOutlineShape iconShape;
                     // Collapsed columns take corner radii from the icon JSON; open ones build
                     // them from a drag direction taken from directionJson for the active icon
                     // only, else from the matching tool, else none.
                     if (isCollapsed) {
                        iconShape = ShapeParser.parseCornerRadii(icon);
                     } else {
                        String dragDirection;
                        if (direction != null) {
                           dragDirection = direction.getString("direction");
                           if (!active) {
                              dragDirection = null;
                           }
                        } else if (tool != null) {
                           dragDirection = tool.direction;
                        } else {
                           dragDirection = null;
                        }

                        iconShape = CanvasComposeUtils.buildCornerRadii(dragDirection);
                     }

                     String title = panel.getString("title");
                     title.getClass();
                     JSONObject iconBounds = icon.getJSONObject("bounds");
                     iconBounds.getClass();
                     // Icon bounds are made relative to the panel, matching the inner box they are
                     // drawn in.
                     JSONObject relativeIcon = StateUtil.relativeBounds(iconBounds, panelBounds);
                     relativeIcon.getClass();
                     Modifier iconModifier = CoroutineScopeFactory.boundsModifier(relativeIcon, controller.density);
                     Modifier iconDragModifier = DragGestures.dragModifierForItem(iconModifier, controller, panelKey, null, composer, 24576, 20);
                     // rememberComposableLambda with a fixed key keeps one lambda instance for
                     // this call site and updates it with the new PanelIconContent on each
                     // composition.
                     ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-819824654, true, new PanelIconContent(panelId, active, iconShape, controller, panelKey, this.actions, group, panel), composer, 54);
                     po2.e(title, iconDragModifier, null, false, 0, content, composer, 196608, 28);
                  }
               }

               composer.endReplaceGroup();
               groupIndex = nextGroupIndex;
            }

            composer.endReplaceGroup();
            // Closes the inner box only; the outer box stays open so the grip becomes its child
            // and is closed by the final endNode.
            composer.endNode();
            Pair[] gripPairs = new Pair[2];
            gripPairs[0] = new Pair("kind", "column");
            Integer gripColumn = column;
            gripPairs[1] = new Pair("column", gripColumn);
            // The grip passes this key for both key arguments, where icons pass null as the
            // second.
            JSONObject gripKey = JsonUtils.jsonObjectOf(gripPairs);
            JSONObject grip = groups.getJSONObject("grip");
            grip.getClass();
            // Grip bounds come from the "grip" object of groupsJson and are made relative to the
            // layout, because the grip sits in the outer box rather than the inner one.
            JSONObject relativeGrip = StateUtil.relativeBounds(grip, layout);
            relativeGrip.getClass();
            Modifier gripModifier = DragGestures.dragModifierForItem(CanvasHelpers2.appendIndexed("column-grip-", column, CoroutineScopeFactory.boundsModifier(relativeGrip, controller.density)), controller, gripKey, gripKey, composer, 0, 24);
            j51 gripPolicy = tg.c(x2.j, false);
            int gripHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap gripLocals = composer.getCurrentCompositionLocalMap();
            Modifier gripMaterialized = fg.P(composer, gripModifier);
            ax.c.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            cp1.G(setMeasurePolicy, composer, gripPolicy);
            cp1.G(setLocals, composer, gripLocals);
            ComposerHelper.s(gripHash, composer, setCompositeKeyHash, composer);
            cp1.G(setModifier, composer, gripMaterialized);
            PanelComposables.renderDragHandle("Move column", true, composer, 54, 0);
            composer.endNode();
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return uo2.a;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked JSON exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
