package unnamed;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.Anchor;

import androidx.compose.ui.state.ToggleableState;
import androidx.collection.MutableScatterMap;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

import art.capycanvas.MainActivity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Path;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import art.capycanvas.CanvasHost;
import art.capycanvas.editor.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;

/**
 * ComposeUtilsKt's functions that nothing calls (by name, method reference or file class), moved here
 * unchanged (in their first-commit text): weighted row/column measuring, snapshot scoping
 * (run/reuse/discard/current), autofill structure filling, slot-table scope attaching and static text
 * layouts; and the profile menu (showProfileMenu with its section and item rows), called only by its own
 * restart (DrawActionFunction kind 3), which only it builds; and the selection field (showSelectionMenu),
 * called only by its own restart (BoundAction kind 1), which only it builds; and the source profile
 * dialog (showSourceEditDialog), called only by its restarts (CanvasActionInvoker 12, 13), which only it
 * builds, and by PanelFlags.ColorProfileCard for MenuItemContent, which no file builds. They need Compose internals the app does not carry (slot writer, snapshot records, the
 * semantics node tree) and stay out of the build, so that the functions the code calls compile.
 */
final class ComposeUtilsKtUncalled {

   /**
    * Measures the children in [start, end) along one main axis. Unweighted children are measured
    * first and take space in order. Whatever main-axis space is left is then split among weighted
    * children in proportion to their weights. Unweighted children may arrive already measured in
    * placeables; weighted ones are always measured here. mainSizes and offsets are indexed from 0,
    * so child i lives at i - start.
    */
   public static final Placeable measureWeightedChildren(
      LayoutSolver solver, int minMain, int minCross, int maxMain, int maxCross, int spacing, LayoutScope2 scope,
      List measurables, LayoutBox[] placeables, int start, int end, int[] outSizes, int flags
   ) {
      long spacingL = spacing;
      int count = end - start;
      int[] mainSizes = new int[count];
      int maxCrossSize = 0;
      int weightedCount = 0;
      int usedMain = 0;
      int lastSpacing = 0;
      float totalWeight = 0.0F;

      for (int i = start; i < end; i++) {
         IntrinsicMeasurable m = (IntrinsicMeasurable) measurables.get(i);
         float weight = LayoutWeights.weightOf(LayoutWeights.rowColumnData(m));
         if (weight > 0.0F) {
            totalWeight += weight;
            weightedCount++;
         } else {
            int remaining = maxMain - usedMain;
            LayoutBox box = placeables[i];
            if (box == null) {
               box = m.measure(solver.packLayout(
                  0, maxMain == Integer.MAX_VALUE ? Integer.MAX_VALUE : remaining < 0 ? 0 : remaining, maxCross, false
               ));
            }

            int boxMain = solver.measureHeight(box);
            int boxCross = solver.measureWidth(box);
            mainSizes[i - start] = boxMain;
            int left = remaining - boxMain;
            if (left < 0) {
               left = 0;
            }

            // The gap after a child is capped by the space still left, so a gap never pushes
            // usedMain past maxMain. With 10 px left and spacing 16, the gap is 10.
            lastSpacing = Math.min(spacing, left);
            usedMain += boxMain + lastSpacing;
            maxCrossSize = Math.max(maxCrossSize, boxCross);
            placeables[i] = box;
         }
      }

      int consumedSpace;
      if (weightedCount == 0) {
         // Every unweighted child added a trailing gap. Without weighted children nothing follows
         // the last one, so its gap is taken back out.
         usedMain -= lastSpacing;
         consumedSpace = 0;
      } else {
         // Only the gaps between weighted children are counted here; unweighted children already
         // paid for their own gaps. The product is a long, so a large spacing times many children
         // cannot overflow int.
         long totalSpacing = (weightedCount - 1) * spacingL;
         // With an unbounded maxMain, the weighted children share minMain instead. The result is
         // clamped at 0, so overfull rows give weighted children zero space rather than a negative
         // share.
         long remainingSpace = (maxMain != Integer.MAX_VALUE ? maxMain : minMain) - usedMain - totalSpacing;
         if (remainingSpace < 0L) {
            remainingSpace = 0L;
         }

         // This is the space per unit of weight. For example, 100 px left with weights 1, 1 and 1
         // gives 33.33 px each.
         float perWeight = remainingSpace / totalWeight;

         // After this loop remainingSpace holds only the rounding error. In the 100 px example,
         // three rounded shares of 33 leave 1. It can also go negative when the rounding is up.
         for (int i = start; i < end; i++) {
            remainingSpace -= (long) Math.round(
               LayoutWeights.weightOf(LayoutWeights.rowColumnData((IntrinsicMeasurable) measurables.get(i))) * perWeight
            );
         }

         int weightedMain = 0;

         for (int i = start; i < end; i++) {
            // After the first loop, only weighted children can still be null here. A null entry
            // with weight <= 0 breaks that rule and fails the precondition.
            if (placeables[i] == null) {
               IntrinsicMeasurable m = (IntrinsicMeasurable) measurables.get(i);
               RowColumnParentData pd = LayoutWeights.rowColumnData(m);
               float weight = LayoutWeights.weightOf(pd);
               if (!(weight > 0.0F)) {
                  Preconditions.fail("All weights <= 0 should have placeables");
               }

               // Spread the rounding remainder one pixel at a time across the weighted children.
               int sign = Long.signum(remainingSpace);
               // Each weighted child takes one pixel of the leftover error, with its sign, until
               // the error reaches 0. In the 100 px example the first child gets 34 and the other
               // two get 33, which sums to exactly 100.
               int targetSize = Math.round(weight * perWeight) + sign;
               remainingSpace -= (long) sign;
               // A negative error can push a zero-weight share below 0, so the size is floored at
               // 0.
               int size = Math.max(0, targetSize);
               LayoutBox box = m.measure(
                  solver.packLayout((pd != null ? pd.fill : true) && size != Integer.MAX_VALUE ? size : 0, size, maxCross, true)
               );
               int boxMain = solver.measureHeight(box);
               int boxCross = solver.measureWidth(box);
               mainSizes[i - start] = boxMain;
               weightedMain += boxMain;
               maxCrossSize = Math.max(maxCrossSize, boxCross);
               placeables[i] = box;
            }
         }

         // The weighted total is clamped to [0, maxMain - usedMain], so rounding can never make
         // the run overflow maxMain.
         consumedSpace = (int) (weightedMain + totalSpacing);
         int availableMain = maxMain - usedMain;
         if (consumedSpace < 0) {
            consumedSpace = 0;
         }

         if (consumedSpace > availableMain) {
            consumedSpace = availableMain;
         }
      }

      int mainTotal = consumedSpace + usedMain;
      // The final main size never falls below minMain, even when the children are smaller.
      int mainSize = Math.max(mainTotal < 0 ? 0 : mainTotal, minMain);
      // The cross size is the widest child, but at least minCross; a negative minCross counts as
      // 0.
      int crossSize = Math.max(maxCrossSize, Math.max(minCross, 0));
      int[] offsets = new int[count];
      // Offsets are computed from mainSizes by the scope's arrangement and are used when building
      // the placed run.
      solver.fillRow(mainSize, mainSizes, offsets, scope);
      return solver.buildRun(placeables, scope, offsets, mainSize, crossSize, outSizes, flags, start, end);
   }

   /**
    * Runs action with source registered as an observer. If the current snapshot is a
    * DelegatingSlot whose createdTime equals this thread's id, it is reused in place and only its
    * observer fields are swapped for the call. Otherwise a nested or delegating snapshot is
    * created, made current, and disposed afterwards.
    */
   public static Object runInSnapshot(MultiActionTask source, Action action) {
      Snapshot current = (Snapshot) ContextRegistry.current.get();
      if (current instanceof DelegatingSlot) {
         DelegatingSlot slot = (DelegatingSlot) current;
         if (slot.createdTime == CanvasComposeKt.currentThreadId()) {
            Transformer prevApplicationObserver = slot.startEdge;
            Transformer prevReadObserver = slot.endEdge;
            try {
               ((DelegatingSlot) current).startEdge = ContextRegistry.push(source, prevApplicationObserver, true);
               ((DelegatingSlot) current).endEdge = prevReadObserver;
               return action.run();
            } finally {
               slot.startEdge = prevApplicationObserver;
               slot.endEdge = prevReadObserver;
            }
         }
      }

      Snapshot nested;
      // A GlobalSnapshot is never nested through takeNestedSnapshot here. It, or no snapshot at all, is
      // wrapped in a DelegatingSlot instead.
      if (current != null && !(current instanceof GlobalSnapshot)) {
         nested = current.takeNestedSnapshot(source);
      } else {
         nested = new DelegatingSlot(current instanceof GlobalSnapshot ? (GlobalSnapshot) current : null, source, null, true, false);
      }

      Object result;
      try {
         // makeCurrent returns the snapshot to restore later. The previous snapshot is restored
         // before the nested one is disposed, so a disposed snapshot is never current. Disposal
         // sits in the outer finally so it also runs if action throws.
         Snapshot previous = nested.makeCurrent();
         try {
            result = action.run();
         } finally {
            nested.restoreCurrent(previous);
         }
      } finally {
         nested.dispose();
      }

      return result;
   }

   /**
    * Fills an autofill ViewStructure for one semantics node. The node's own properties give type,
    * value, hints, role, checked state and flags. The merged config, which includes merged
    * descendants, gives enabled state and text. A node without semantics still gets its id,
    * visibility and default data-sensitivity.
    */
   public static final void populateAutofillStructure(
      ViewStructure structure, ModifierDefaults node, AutofillId id, String packageName, ModifierIndex index
   ) {
      SemanticsPropertyKey descriptionKey = Headers.CONTENT_DESCRIPTION;
      SemanticsPropertyKey roleKey = AccessibilityKeys.ROLE;
      SemanticsConfig config = node.getSemanticsConfig();
      boolean dataSensitive;
      int editable;
      AutofillHints hints;
      Boolean selected;
      int password;
      Number maxTextLength;
      Object contentDataType;
      AutofillDataType autofillType;
      ToggleableState toggleState;
      AnnotatedString editableText;
      AutofillValueHolder autofillValue;
      ComponentType role;
      if (config != null) {
         MutableScatterMap properties = config.properties;
         Object[] keys = (Object[]) properties.keys;
         Object[] values = (Object[]) properties.values;
         long[] metadata = properties.metadata;
         int lastGroup = metadata.length - 2;
         if (lastGroup >= 0) {
            // dataSensitive starts true on every path, so the structure is marked sensitive unless
            // the node explicitly sets DATA_SENSITIVE to false.
            dataSensitive = true;
            int group = 0;
            autofillType = null;
            editable = 0;
            toggleState = null;
            editableText = null;
            autofillValue = null;
            hints = null;
            selected = null;
            role = null;
            password = 0;
            maxTextLength = null;
            contentDataType = null;

            // Walks the hash table's control bytes eight slots at a time, visiting only occupied slots.
            while (true) {
               long word = metadata[group];
               // The whole word is skipped when none of its eight control bytes marks a full slot.
               // Only words with at least one occupied slot reach the inner loop.
               if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                  // slotsInGroup is 8 for every word before lastGroup and 7 for the word at
                  // lastGroup. With lastGroup 2: at group 0, ~(0 - 2) is 1 and 1 >>> 31 is 0; at
                  // group 2, ~0 is -1 and -1 >>> 31 is 1.
                  int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);

                  for (int slot = 0; slot < slotsInGroup; slot++) {
                     // Only the low byte of the word is tested. A value below 128 marks an
                     // occupied slot, so empty and deleted slots are passed over.
                     if ((word & 0xffL) < 128L) {
                        // The entry index is group * 8 + slot, so group 2, slot 3 reads keys[19]
                        // and values[19].
                        int entry = (group << 3) + slot;
                        Object rawKey = keys[entry];
                        Object value = values[entry];
                        SemanticsPropertyKey key = (SemanticsPropertyKey) rawKey;
                        if (StringUtils.isSameKey(key, Headers.AUTOFILL_TYPE)) {
                           autofillType = (AutofillDataType) value;
                        } else if (StringUtils.isSameKey(key, Headers.CONTENT_DESCRIPTION)) {
                           String description = (String) ListUtils.firstOrNull((List) value);
                           if (description != null) {
                              structure.setContentDescription(description);
                           }
                        } else if (StringUtils.isSameKey(key, Headers.AUTOFILL_HINTS)) {
                           hints = (AutofillHints) value;
                        } else if (StringUtils.isSameKey(key, Headers.AUTOFILL_VALUE)) {
                           autofillValue = (AutofillValueHolder) value;
                        } else if (StringUtils.isSameKey(key, Headers.EDITABLE_TEXT)) {
                           editableText = (AnnotatedString) value;
                        } else if (StringUtils.isSameKey(key, Headers.FOCUSED)) {
                           structure.setFocused((Boolean) value);
                        } else if (StringUtils.isSameKey(key, Headers.MAX_TEXT_LENGTH)) {
                           maxTextLength = (Integer) value;
                        } else if (StringUtils.isSameKey(key, Headers.PASSWORD)) {
                           // Only the presence of the PASSWORD key matters; its value is never
                           // read.
                           password = 1;
                        } else if (StringUtils.isSameKey(key, Headers.DATA_SENSITIVE)) {
                           dataSensitive = (Boolean) value;
                        } else if (StringUtils.isSameKey(key, Headers.COMPONENT_TYPE)) {
                           role = (ComponentType) value;
                        } else if (StringUtils.isSameKey(key, Headers.SELECTED)) {
                           selected = (Boolean) value;
                        } else if (StringUtils.isSameKey(key, Headers.TOGGLE_STATE)) {
                           toggleState = (ToggleableState) value;
                        } else if (StringUtils.isSameKey(key, AccessibilityKeys.CLICK)) {
                           structure.setClickable(true);
                        } else if (StringUtils.isSameKey(key, AccessibilityKeys.LONG_CLICK)) {
                           structure.setLongClickable(true);
                        } else if (StringUtils.isSameKey(key, AccessibilityKeys.FOCUSABLE)) {
                           structure.setFocusable(true);
                        } else if (StringUtils.isSameKey(key, AccessibilityKeys.EDITABLE)) {
                           editable = 1;
                        }

                        // This check sits outside the else-if chain, so it is made for every key,
                        // but only on API 34 and above.
                        if (Build.VERSION.SDK_INT >= 34 && StringUtils.isSameKey(key, ScopeUtils.AUTOFILL_SCOPE_KEY)) {
                           contentDataType = value;
                        }
                     }

                     // Shifting brings the next slot's control byte into the low byte.
                     word >>= 8;
                  }

                  // A short count only occurs on the last word, so the scan stops there.
                  if (slotsInGroup != 8) {
                     break;
                  }
               }

               if (group == lastGroup) {
                  break;
               }

               group++;
            }
         } else {
            dataSensitive = true;
            autofillType = null;
            editable = 0;
            toggleState = null;
            editableText = null;
            autofillValue = null;
            hints = null;
            selected = null;
            role = null;
            password = 0;
            maxTextLength = null;
            contentDataType = null;
         }
      } else {
         dataSensitive = true;
         autofillType = null;
         editableText = null;
         autofillValue = null;
         toggleState = null;
         role = null;
         editable = 0;
         hints = null;
         selected = null;
         password = 0;
         maxTextLength = null;
         contentDataType = null;
      }

      // When the node merges its descendants, the subtree is walked depth-first. Every child
      // config that does not merge on its own is folded into the merge result. A child with no
      // config, or one that merges itself, is not descended into. A child that clears descendants
      // is folded in, but its own children are not visited.
      SemanticsConfig pCfg = node.getSemanticsConfig();
      if (pCfg != null && pCfg.mergeDescendants && !pCfg.clearDescendants) {
         pCfg = pCfg.copy();
         Box stack = new Box(((ObjectArrayList) ((NodeChildren) node.getChildren()).content).size);
         stack.push(node.getChildren());

         while (stack.isNotEmpty()) {
            ModifierDefaults child = (ModifierDefaults) stack.removeAt(stack.size - 1);
            SemanticsConfig childConfig = child.getSemanticsConfig();
            if (childConfig != null && !childConfig.mergeDescendants) {
               pCfg.mergeFrom(childConfig);
               if (!childConfig.clearDescendants) {
                  stack.push(child.getChildren());
               }
            }
         }
      }

      List pTexts;
      // Only DISABLED and TEXT_LIST are taken from the merged config. pTexts stays null when there
      // is no config or it has no slots.
      mergedScan: {
         if (pCfg != null) {
            MutableScatterMap properties = pCfg.properties;
            Object[] keys = (Object[]) properties.keys;
            Object[] values = (Object[]) properties.values;
            long[] metadata = properties.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
               pTexts = null;
               int group = 0;

               while (true) {
                  long word = metadata[group];
                  // Same control-word scan as in the unmerged pass above.
                  if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                     int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);

                     for (int slot = 0; slot < slotsInGroup; slot++) {
                        if ((word & 0xffL) < 128L) {
                           int entry = (group << 3) + slot;
                           Object rawKey = keys[entry];
                           Object value = values[entry];
                           SemanticsPropertyKey key = (SemanticsPropertyKey) rawKey;
                           if (StringUtils.isSameKey(key, Headers.DISABLED)) {
                              structure.setEnabled(false);
                           } else if (StringUtils.isSameKey(key, Headers.TEXT_LIST)) {
                              pTexts = (List) value;
                           }
                        }

                        word >>= 8;
                     }

                     if (slotsInGroup != 8) {
                        break;
                     }
                  }

                  if (group == lastGroup) {
                     break;
                  }

                  group++;
               }

               break mergedScan;
            }
         }

         pTexts = null;
      }

      // The node's id becomes the virtual autofill id only while the node has an owner value;
      // otherwise -1 is used.
      Integer nodeId = node.nodeId;
      if (node.getOwnerValue() == null) {
         nodeId = null;
      }

      int virtualId;
      if (nodeId != null) {
         virtualId = nodeId;
      } else {
         virtualId = -1;
      }

      structure.setAutofillId(id, virtualId);
      structure.setId(virtualId, packageName, null, null);
      Number type;
      // The type is chosen in this order: an explicit autofill type, then 1 for editable nodes,
      // then 2 for toggleable ones. These match View.AUTOFILL_TYPE_TEXT and
      // View.AUTOFILL_TYPE_TOGGLE. With none of these, no type is set.
      if (autofillType != null) {
         type = (int) autofillType.typeId;
      } else if (editable != 0) {
         type = 1;
      } else if (toggleState != null) {
         type = 2;
      } else {
         type = null;
      }

      if (type != null) {
         structure.setAutofillType(type.intValue());
      }

      if (editableText != null) {
         structure.setAutofillValue(AutofillValue.forText(ScopeUtils.textOf(editableText.text)));
      }

      // This is set after the editable text value, so an explicit autofill value takes precedence.
      if (autofillValue != null) {
         structure.setAutofillValue(autofillValue.value);
      }

      if (hints != null) {
         String[] hintArray = BuildersKt.hintsOf(hints);
         if (hintArray != null) {
            structure.setAutofillHints(hintArray);
         }
      }

      // Bounds are looked up by node.nodeId even when the virtual id above fell back to -1.
      // Nothing is set when the index has no slot for the id or its visibility is -4.
      int boundsId = node.nodeId;
      ModifierDefaults boundsNode = (ModifierDefaults) index.slots.get(boundsId);
      if (boundsNode != null && boundsNode.visibility != -4) {
         BoundsHolder bounds = index.bounds;
         int boundsIndex = index.find(boundsNode);
         long[] boundsValues = (long[]) bounds.values;
         // Each entry holds two packed longs: left and top in the high and low halves of the
         // first, right and bottom in the second. For example, (10 << 32 | 20) and (110 << 32 |
         // 70) give left 10, top 20, width 100 and height 50.
         long topLeft = boundsValues[boundsIndex];
         long bottomRight = boundsValues[boundsIndex + 1];
         int left = (int) (topLeft >> 32);
         int top = (int) topLeft;
         structure.setDimens(left, top, 0, 0, (int) (bottomRight >> 32) - left, (int) bottomRight - top);
      }

      if (selected != null) {
         structure.setSelected(selected);
      }

      // 4 is View.INVISIBLE; 0, used below, is View.VISIBLE.
      int invisible = 4;
      // A toggle state makes the node checkable. Without one, a selected flag does the same,
      // unless the role's code is 4.
      if (toggleState != null) {
         structure.setCheckable(true);
         structure.setChecked(toggleState == ToggleableState.On);
      } else if (selected != null && (role == null || role.code != 4)) {
         structure.setCheckable(true);
         structure.setChecked(selected);
      }

      AutofillHints.INSTANCE.getClass();
      // Only the first password hint is compared. If the list is empty, a NoSuchElement error is
      // thrown, and sensitivity, visibility, text and class name are never set.
      String[] passwordHints = BuildersKt.hintsOf(FormFieldKeys.passwordKey);
      passwordHints.getClass();
      if (passwordHints.length != 0) {
         String passwordHint = passwordHints[0];
         String[] nodeHints;
         int hasPasswordHint;
         // ~index >>> 31 is 1 exactly when indexOf found the hint. Index -1 gives ~(-1) = 0, hence
         // 0; index 2 gives ~2 = -3, hence 1.
         if (hints != null && (nodeHints = BuildersKt.hintsOf(hints)) != null && ~ArrayCopier.indexOf(nodeHints, passwordHint) >>> 31 == 1) {
            hasPasswordHint = 1;
         } else {
            hasPasswordHint = 0;
         }

         int sensitive;
         if (password == 0 && hasPasswordHint == 0) {
            sensitive = 0;
         } else {
            sensitive = 1;
         }

         // The data is sensitive when the PASSWORD key, a password hint, or the DATA_SENSITIVE
         // flag (default true) says so.
         structure.setDataIsSensitive(sensitive != 0 || dataSensitive);
         structure.setVisibility(!node.info.state.isHidden() ? 0 : invisible);
         if (pTexts != null) {
            int size = pTexts.size();
            String pText = "";

            // Every text is followed by a newline, the last included: ["a", "b"] becomes "a\nb\n".
            for (int pIndex = 0; pIndex < size; pIndex++) {
               String text = ((AnnotatedString) pTexts.get(pIndex)).text;
               pText = pText + text + "\n";
            }

            structure.setText(pText);
            structure.setClassName("android.widget.TextView");
         }

         // The class name is set in this order: TextView for text, then a role-based widget for
         // leaf nodes, then EditText for editable nodes. Each later one overrides the earlier.
         if (((NodeChildren) node.getChildren()).isEmpty() && role != null) {
            String className = RectFactory.widgetClassName(role.code);
            if (className != null) {
               structure.setClassName(className);
            }
         }

         if (editable != 0) {
            structure.setClassName("android.widget.EditText");
            if (maxTextLength != null) {
               structure.setMaxTextLength(maxTextLength.intValue());
            }

            if (sensitive != 0) {
               // 129 is InputType.TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD (1 | 128).
               structure.setInputType(129);
            }
         }

         if (Build.VERSION.SDK_INT >= 35 && contentDataType != null) {
            ExceptionThrower.throwUnsupported();
         }
      } else {
         ExceptionThrower.throwNoSuchElement("Array is empty.");
      }
   }

   /**
    * Ends a scope opened on a snapshot. If the same snapshot is still in use, it must be a
    * transparent kind, and only its observer is replaced with edge. Any other kind fails. If a
    * different snapshot was made current, current is restored first and then other is disposed, so
    * a disposed snapshot is never current.
    */
   public static void reuseSnapshot(Snapshot current, Snapshot other, Transformer edge) {
      if (current == other) {
         if (current instanceof DelegatingSlot) {
            ((DelegatingSlot) current).startEdge = edge;
         } else if (current instanceof ContextualDelegate) {
            ((ContextualDelegate) current).context = edge;
         } else {
            ExceptionThrower.throwIllegalStateWithValue("Non-transparent snapshot was reused: ", current);
         }
      } else {
         other.getClass();
         other.restoreCurrent(current);
         other.dispose();
      }
   }

   /**
    * Sets modifier as the owner of each scope's restart scope, when the first slot of its group
    * holds one. Groups without slots read as EMPTY and are skipped.
    */
   public static void attachScopes(SlotWriter $this$attachScopes, List scopes, Dispatcher modifier) {
      if (!scopes.isEmpty()) {
         int size = scopes.size();

         for (int i = 0; i < size; i++) {
            int keyIndex = $this$attachScopes.findKeyIndex((Anchor) scopes.get(i));
            int groupIndex = $this$attachScopes.slotOf(keyIndex);
            int slotStart = $this$attachScopes.probe($this$attachScopes.metadata, groupIndex);
            Object value;
            if (slotStart < $this$attachScopes.endOf($this$attachScopes.metadata, $this$attachScopes.slotOf(keyIndex + 1))) {
               int dataIndex = $this$attachScopes.keyAt(slotStart);
               value = $this$attachScopes.keys[dataIndex];
            } else {
               value = ComposerDefaults.EMPTY;
            }

            GestureState2 scope;
            if (value instanceof GestureState2) {
               scope = (GestureState2) value;
            } else {
               scope = null;
            }

            if (scope != null) {
               scope.owner = modifier;
            }
         }
      }
   }

   /**
    * Builds a StaticLayout over text[0, end). Bounds, widths and maxLines are checked before the
    * builder is obtained. Line spacing is fixed at add 0, multiply 1.
    */
   public static StaticLayout buildStaticLayout(
      CharSequence text,
      TextPaint paint,
      int width,
      int end,
      TextDirectionHeuristic textDir,
      Layout.Alignment alignment,
      int maxLines,
      TextUtils.TruncateAt truncateAt,
      int ellipsizedWidth,
      int justificationMode,
      boolean includePad,
      int breakStrategy,
      int lineBreakStyle,
      int lineBreakWordStyle,
      int hyphenationFrequency
   ) {
      if (end < 0) {
         RangeChecks.fail("invalid start value");
      }

      int length = text.length();
      if (end < 0 || end > length) {
         RangeChecks.fail("invalid end value");
      }

      if (maxLines < 0) {
         RangeChecks.fail("invalid maxLines value");
      }

      if (width < 0) {
         RangeChecks.fail("invalid width value");
      }

      if (ellipsizedWidth < 0) {
         RangeChecks.fail("invalid ellipsizedWidth value");
      }

      StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, end, paint, width);
      builder.setTextDirection(textDir);
      builder.setAlignment(alignment);
      builder.setMaxLines(maxLines);
      builder.setEllipsize(truncateAt);
      builder.setEllipsizedWidth(ellipsizedWidth);
      builder.setLineSpacing(0.0F, 1.0F);
      builder.setIncludePad(includePad);
      builder.setBreakStrategy(breakStrategy);
      builder.setHyphenationFrequency(hyphenationFrequency);
      builder.setIndents(null, null);
      builder.setJustificationMode(justificationMode);
      builder.setUseLineSpacingFromFallbacks(true);
      int sdk = Build.VERSION.SDK_INT;
      // Line-break style exists only from API 33, and the bounds-for-width switch only from API
      // 35.
      if (sdk >= 33) {
         TextLayoutApi33.applyLineBreakStyle(builder, lineBreakStyle, lineBreakWordStyle);
      }

      if (sdk >= 35) {
         TextLayoutBuilderHelper.disableBoundsForWidth(builder);
      }

      return builder.build();
   }

   public static Snapshot currentSnapshot() {
      return (Snapshot) ContextRegistry.current.get();
   }

   /**
    * Prepares a snapshot for a scoped call. A transparent snapshot created on this thread is
    * reused with its observer cleared. Anything else gets a new snapshot built on it and made
    * current.
    */
   public static Snapshot discardSnapshot(Snapshot previousSnapshot) {
      if (previousSnapshot instanceof DelegatingSlot) {
         DelegatingSlot slot = (DelegatingSlot) previousSnapshot;
         if (slot.createdTime == CanvasComposeKt.currentThreadId()) {
            slot.startEdge = null;
            return previousSnapshot;
         }
      }

      if (previousSnapshot instanceof ContextualDelegate) {
         ContextualDelegate delegate = (ContextualDelegate) previousSnapshot;
         if (delegate.creationTime == CanvasComposeKt.currentThreadId()) {
            delegate.context = null;
            return previousSnapshot;
         }
      }

      previousSnapshot = ContextRegistry.createSnapshot(previousSnapshot, null, false);
      previousSnapshot.makeCurrent();
      return previousSnapshot;
   }

   /**
    * Composable profile menu. It loads profiles in effects and lists document, current, saved and
    * standard entries as the loaded sections allow. A profile dialog, a dropdown and an error
    * overlay follow the list. Remembered values are read in a fixed order on every pass, so the
    * calls here must keep their order.
    */
   public static final void showProfileMenu(
      CanvasHost host,
      JSONObject profileObj,
      JSONObject documentProfile,
      JSONObject currentProfile,
      Transformer setProfile,
      Action onDismiss,
      Composer $composer,
      int $changed
   ) {
      try {
         setProfile.getClass();
         onDismiss.getClass();
         $composer.startRestartGroup(-1539027972);
         int dirty = $changed | 2 << ($composer.changed(host) ? 1 : 0) | 16 << ($composer.changed(profileObj) ? 1 : 0);
         int dirty2 = ((256 & $changed) == 0 ? dirty | 128 << ($composer.changed(documentProfile) ? 1 : 0) : dirty)
            | 1024 << ($composer.changed(currentProfile) ? 1 : 0)
            | 8192 << ($composer.changed(setProfile) ? 1 : 0);
         if ($composer.shouldExecute((dirty2 & 9363) != 9362, dirty2 & 1)) {
            Context context = (Context) $composer.consume(CompositionLocals.localContext);
            Object rememberedValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
               rememberedValue = EffectsKt.rememberCoroutineScope(null, $composer, 0, 1);
               $composer.updateRememberedValue(rememberedValue);
            }

            CoroutineScope scope = (CoroutineScope) rememberedValue;
            JSONObject uiObj = host.getConfig().getJSONObject("profile_copy");
            rememberedValue = $composer.rememberedValue();
            if (rememberedValue == empty) {
               rememberedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
               $composer.updateRememberedValue(rememberedValue);
            }

            MutableState profilesState = (MutableState) rememberedValue;
            rememberedValue = $composer.rememberedValue();
            if (rememberedValue == empty) {
               rememberedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
               $composer.updateRememberedValue(rememberedValue);
            }

            MutableState snapshotState = (MutableState) rememberedValue;
            rememberedValue = $composer.rememberedValue();
            if (rememberedValue == empty) {
               rememberedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
               $composer.updateRememberedValue(rememberedValue);
            }

            MutableState lastError = (MutableState) rememberedValue;
            rememberedValue = $composer.rememberedValue();
            if (rememberedValue == empty) {
               rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
               $composer.updateRememberedValue(rememberedValue);
            }

            MutableState expanded = (MutableState) rememberedValue;
            // The profile is remembered as a JSON string and rebuilt only when documentProfile
            // changes. Effect keys then compare it by content, not by object identity.
            boolean documentChanged = $composer.changed(documentProfile);
            rememberedValue = $composer.rememberedValue();
            if (documentChanged || rememberedValue == empty) {
               JSONObject profile;
               if (documentProfile != null && (profile = documentProfile.getJSONObject("profile")) != null) {
                  rememberedValue = profile.toString();
               } else {
                  rememberedValue = null;
               }

               $composer.updateRememberedValue(rememberedValue);
            }

            String documentProfileJson = (String) rememberedValue;
            boolean currentChanged = $composer.changed(currentProfile);
            rememberedValue = $composer.rememberedValue();
            if (currentChanged || rememberedValue == empty) {
               JSONObject profile;
               if (currentProfile != null && (profile = currentProfile.getJSONObject("profile")) != null) {
                  rememberedValue = profile.toString();
               } else {
                  rememberedValue = null;
               }

               $composer.updateRememberedValue(rememberedValue);
            }

            String currentProfileJson = (String) rememberedValue;
            boolean contextChanged = $composer.changed(context);
            rememberedValue = $composer.rememberedValue();
            if (contextChanged || rememberedValue == empty) {
               // The loader runs once per entry of this composable, keyed on Unit. It is only
               // rebuilt when the Context changes.
               rememberedValue = new PaletteCoroutine(profilesState, context, lastError, null, (byte) 13);
               $composer.updateRememberedValue(rememberedValue);
            }

            EffectsKt.LaunchedEffect(Unit.INSTANCE, (BinaryFunction) rememberedValue, $composer, 0);
            // The load effect restarts whenever the profile list, the menu object, either profile
            // string or the host state key changes.
            Object[] keys = new Object[]{
               (List) profilesState.getValue(), profileObj.toString(), documentProfileJson, currentProfileJson, host.getStateKey()
            };
            boolean keysChanged = $composer.changed(profileObj) | $composer.changed(documentProfileJson)
               | $composer.changed(currentProfileJson)
               | $composer.changed(host);
            rememberedValue = $composer.rememberedValue();
            if (keysChanged || rememberedValue == empty) {
               rememberedValue = new RecipeLoadJob(
                  currentProfileJson, documentProfileJson, profilesState, lastError, host, snapshotState, profileObj, null, (byte) 0
               );
               $composer.updateRememberedValue(rememberedValue);
            }

            EffectsKt.LaunchedEffect(keys, (BinaryFunction) rememberedValue, $composer, 0);
            Modifier base = Modifier.Companion;
            Modifier modifier = SizeModifiers.fillWidthFraction(base, 1.0F);
            MeasurePolicy measurePolicy = LayoutPolicies.resolveMeasurePolicy(ScopeUtils.LAYOUT_SCOPE, JobKey.NODE_KEY, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localsMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = DelayUtils.resolveModifier($composer, modifier);
            ComposeRuntime.runtime.getClass();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
               $composer.createNode(ModifierDefaults.CONSTRUCTOR);
            } else {
               $composer.useNode();
            }

            StateFactory.set(JobKey.POLICY_KEY, $composer, measurePolicy);
            StateFactory.set(JobKey.LOCALS_KEY, $composer, localsMap);
            Integer hashKey = compositeKeyHash;
            StateFactory.set(JobKey.HASH_KEY, $composer, hashKey);
            StateFactory.endNode($composer);
            StateFactory.set(JobKey.MODIFIER_KEY, $composer, materializedModifier);
            CanvasStateHolder profiles = (CanvasStateHolder) snapshotState.getValue();
            if (profiles != null) {
               Checks.check(profiles.kind, 10);
            }

            // The loading label shows only while there are neither profiles nor an error.
            if (profiles == null && (Exception) lastError.getValue() == null) {
               ComposeWidgets.drawLabel(
                  CanvasHelpers2.getJsonString($composer, -1738945743, uiObj, "loading"),
                  null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142
               );
            } else {
               // Every branch opens exactly one replace group, so the shared endGroup that follows
               // stays balanced.
               $composer.startReplaceGroup(1924285808);
            }

            $composer.endReplaceGroup();
            if (profiles != null) {
               JSONObject sections = (JSONObject) profiles.extra;
               $composer.startReplaceGroup(1927754212);
               if (sections.getBoolean("document")) {
                  $composer.startReplaceGroup(1927777741);
                  showMenuSection(uiObj, "document", $composer);
                  // The "document" section requires documentProfile to be non-null; the same holds
                  // for currentProfile below.
                  documentProfile.getClass();
                  showMenuItem(setProfile, expanded, host, documentProfile, "profile-menu-document-item", $composer);
               } else {
                  $composer.startReplaceGroup(1924285808);
               }

               $composer.endReplaceGroup();
               if (sections.getBoolean("current")) {
                  $composer.startReplaceGroup(1927896688);
                  showMenuSection(uiObj, "current", $composer);
                  currentProfile.getClass();
                  showMenuItem(setProfile, expanded, host, currentProfile, "profile-menu-current-item", $composer);
               } else {
                  $composer.startReplaceGroup(1924285808);
               }

               $composer.endReplaceGroup();
               JSONArray saved = sections.getJSONArray("saved");
               if (saved.length() > 0) {
                  $composer.startReplaceGroup(1928068056);
                  showMenuSection(uiObj, "saved", $composer);
                  ArrayList savedIndexes = JsonBuilder.toList(saved);
                  int size = savedIndexes.size();
                  int position = 0;

                  while (position < size) {
                     Object item = savedIndexes.get(position);
                     position++;
                     item.getClass();
                     int savedIndex = ((Number) item).intValue();
                     // Each saved entry is an index into the list of loaded profiles, and its test
                     // tag carries the same index.
                     JSONObject label = (JSONObject) ((List) profiles.primary).get(savedIndex);
                     Modifier itemModifier = ModifierExtensions.testTag(base, "profile-menu-saved-" + savedIndex);
                     // Items are disabled while expanded is true.
                     boolean enabled = !(Boolean) expanded.getValue();
                     ComposableContent content = CanvasHelpers.rememberKeyedContent(
                        -280775940, new KeymapActionFunction((byte) 1, savedIndex, profiles), $composer
                     );
                     boolean itemChanged = $composer.changed(scope) | (dirty2 & 0x6000) == 16384 | $composer.changed(context)
                        | $composer.changed(label);
                     Object onClick = $composer.rememberedValue();
                     if (itemChanged || onClick == empty) {
                        ToggleLaunchAction action = new ToggleLaunchAction(scope, expanded, setProfile, context, label, lastError, (byte) 0);
                        $composer.updateRememberedValue(action);
                        onClick = action;
                     }

                     SheetUtils.ShowSheetOverlay(content, (Action) onClick, itemModifier, null, null, enabled, null, null, $composer, 6, 472);
                  }

                  $composer.endReplaceGroup();
               } else {
                  $composer.startReplaceGroup(1924285808);
                  $composer.endReplaceGroup();
               }

               if (sections.getBoolean("standard")) {
                  $composer.startReplaceGroup(1928670696);
                  showMenuSection(uiObj, "standard", $composer);
                  Iterator iterator = ((List) profiles.payload).iterator();
                  int position = 0;

                  while (iterator.hasNext()) {
                     Object item = iterator.next();
                     int next = position + 1;
                     // A negative position means the counter wrapped past Integer.MAX_VALUE.
                     if (position < 0) {
                        ComposeHelpers2.throwIndexOverflow();
                        throw null;
                     }

                     showMenuItem(setProfile, expanded, host, (JSONObject) item, Helpers.concatStringInt("profile-menu-standard-", position), $composer);
                     position = next;
                  }
               } else {
                  $composer.startReplaceGroup(1924285808);
               }

               $composer.endReplaceGroup();
            } else {
               $composer.startReplaceGroup(1924285808);
            }

            $composer.endReplaceGroup();
            rememberedValue = $composer.rememberedValue();
            if (rememberedValue == empty) {
               rememberedValue = new StateUpdater2(expanded, (byte) 10);
               $composer.updateRememberedValue(rememberedValue);
            }

            Transformer onDismissProfileDialog = (Transformer) rememberedValue;
            boolean dialogEnabled = !(Boolean) expanded.getValue();
            int dialogFlags = dirty2 & 6 | 384;
            CanvasDialogs.showProfileDialog(host, onDismissProfileDialog, dialogEnabled, setProfile, $composer, dirty2 & 0x6000 | dialogFlags, 2);
            ContextUtils.dropdownMenu(
               onDismiss,
               null,
               !(Boolean) expanded.getValue(),
               null,
               null,
               null,
               CanvasHelpers.rememberKeyedContent(1398545135, new ToolbarLabelRenderer(uiObj, (byte) 15), $composer),
               $composer,
               805306374,
               506
            );
            BaseEntry.showError(host, (Exception) lastError.getValue(), Boolean.TRUE, false, $composer, dialogFlags, 8);
            $composer.endNode();
         } else {
            $composer.skipToGroupEnd();
         }

         ScopeUpdateScope jl = $composer.endRestartGroup();
         if (jl != null) {
            // The restart callback re-invokes this function with the same arguments.
            jl.updateScope(new DrawActionFunction(host, profileObj, documentProfile, currentProfile, setProfile, onDismiss, $changed, (byte) 3));
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Section header taken from menu[key], with 12 dp horizontal and 4 dp top padding.
    * JSONObject.getString throws when the key is missing.
    */
   public static final void showMenuSection(JSONObject menu, String key, Composer $composer) throws JSONException {
      String string = menu.getString(key);
      string.getClass();
      ComposeWidgets.drawLabel(
         string,
         ModifierExtensions.testTag(
            ModifierExtensions.edgePadding(ModifierExtensions.symmetricPadding(Modifier.Companion, 12.0F, 0.0F, 2), 0.0F, 4.0F, 0.0F, 0.0F, 13),
            "profile-menu-".concat(key)
         ),
         0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
         ((Typography) $composer.consume(TypographyLocals.localTypography)).labelMedium,
         $composer, 0, 0, 131068
      );
   }

   /**
    * One selectable profile row. It is disabled while expanded is true, and its click handler is
    * rebuilt only when setProfile or profile changes.
    */
   public static final void showMenuItem(
      Transformer setProfile,
      MutableState expanded,
      CanvasHost host,
      JSONObject profile,
      String testTag,
      Composer $composer
   ) {
      Modifier modifier = ModifierExtensions.testTag(Modifier.Companion, testTag);
      boolean enabled = !(Boolean) expanded.getValue();
      ComposableContent content = CanvasHelpers.rememberKeyedContent(-1941417487, new ActionLambda((byte) 8, host, profile), $composer);
      boolean profileChanged = $composer.changed(setProfile) | $composer.changed(profile);
      Object onClick = $composer.rememberedValue();
      if (profileChanged || onClick == ComposerDefaults.EMPTY) {
         onClick = new ActionDispatcher(setProfile, profile, (byte) 1);
         $composer.updateRememberedValue(onClick);
      }

      SheetUtils.ShowSheetOverlay(content, (Action) onClick, modifier, null, null, enabled, null, null, $composer, 6, 472);
   }

   /**
    * Observes the single PaletteState kept for the current View. The observer is rebuilt when
    * either the state or the view changes.
    */
   public static PaletteState rememberViewWrapper(Composer $composer) {
      View view = (View) $composer.consume(CompositionLocals.localView);
      PaletteState state = getOrCreateForView(view);
      boolean changed = $composer.changed(state) | $composer.changed(view);
      Object rememberedValue = $composer.rememberedValue();
      if (changed || rememberedValue == ComposerDefaults.EMPTY) {
         rememberedValue = new MultiStepCallback(state, view, (byte) 25);
         $composer.updateRememberedValue(rememberedValue);
      }

      AppDispatchers.observe(state, (Transformer) rememberedValue, $composer);
      return state;
   }

   /**
    * Returns the one PaletteState per View. The map holds views weakly so they can be collected.
    * Access is synchronized because WeakHashMap is not thread-safe.
    */
   public static PaletteState getOrCreateForView(View $this$getOrCreateForView) {
      WeakHashMap instances = PaletteState.instances;
      PaletteState state;
      synchronized (instances) {
         Object existing = instances.get($this$getOrCreateForView);
         if (existing == null) {
            existing = new PaletteState($this$getOrCreateForView);
            instances.put($this$getOrCreateForView, existing);
         }

         state = (PaletteState) existing;
      }

      return state;
   }

   /**
    * Selection field. When readOnly, it shows an expandable label; otherwise, a dropdown. Either
    * one opens a selection panel while the remembered JSON is non-null.
    */
   public static final void showSelectionMenu(CanvasHost host, String text, Modifier modifier, boolean readOnly, Composer $composer, int $changed) {
      $composer.startRestartGroup(-1640212309);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = 2 << ($composer.changed(host) ? 1 : 0) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 48) == 0) {
         dirty |= 16 << ($composer.changed(text) ? 1 : 0);
      }

      int dirty2 = ((384 & $changed) == 0 ? dirty | 128 << ($composer.changed("selection") ? 1 : 0) : dirty) | 27648;
      int dirty3 = (196608 & $changed) == 0 ? dirty2 | 65536 << ($composer.changed(readOnly) ? 1 : 0) : dirty2;
      Modifier resultModifier;
      if ($composer.shouldExecute((0x10093 & dirty3) != 65682, dirty3 & 1)) {
         Object rememberedValue = $composer.rememberedValue();
         EmptyMarker empty = ComposerDefaults.EMPTY;
         if (rememberedValue == empty) {
            rememberedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(rememberedValue);
         }

         MutableState selectionMenuJson = (MutableState) rememberedValue;
         MeasurePolicy measurePolicy = ContentColorsKt.rememberMeasurePolicy(JobKey.ALIGNMENT_KEY, false);
         int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
         CompositionLocalMap localsMap = $composer.getCurrentCompositionLocalMap();
         Modifier base = Modifier.Companion;
         Modifier materializedModifier = DelayUtils.resolveModifier($composer, base);
         ComposeRuntime.runtime.getClass();
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(ModifierDefaults.CONSTRUCTOR);
         } else {
            $composer.useNode();
         }

         StateFactory.set(JobKey.POLICY_KEY, $composer, measurePolicy);
         StateFactory.set(JobKey.LOCALS_KEY, $composer, localsMap);
         Integer hashKey = compositeKeyHash;
         StateFactory.set(JobKey.HASH_KEY, $composer, hashKey);
         StateFactory.endNode($composer);
         StateFactory.set(JobKey.MODIFIER_KEY, $composer, materializedModifier);
         boolean hostChanged = $composer.changed(host);
         int selectionFlags = dirty3 & 896;
         boolean openChanged = hostChanged | selectionFlags == 256;
         rememberedValue = $composer.rememberedValue();
         if (openChanged || rememberedValue == empty) {
            rememberedValue = new SelectionLambda(host, selectionMenuJson, (byte) 1);
            $composer.updateRememberedValue(rememberedValue);
         }

         Action onClick = (Action) rememberedValue;
         if (readOnly) {
            $composer.startReplaceGroup(1668068947);
            PanelComposables.renderExpandableLabel(
               text, ModifierExtensions.testTag(base, "selection-menu-selection"), false, 0L, onClick, $composer, dirty3 >> 3 & 14, 12
            );
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(1668072027);
            ContextUtils.dropdownMenu(
               onClick,
               ModifierExtensions.testTag(SizeModifiers.minHeight(base, 48.0F, 0.0F, 2), "selection-menu-selection"),
               false,
               null,
               null,
               null,
               CanvasHelpers.rememberKeyedContent(1110817828, new LabelContent(text, (byte) 3), $composer),
               $composer,
               805306368,
               508
            );
            $composer.endReplaceGroup();
         }

         JSONObject json = (JSONObject) selectionMenuJson.getValue();
         if (json == null) {
            $composer.startReplaceGroup(170849602);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(170849603);
            boolean selectChanged = $composer.changed(host) | selectionFlags == 256;
            rememberedValue = $composer.rememberedValue();
            if (selectChanged || rememberedValue == empty) {
               rememberedValue = new MenuCoroutine(host, null, (byte) 1);
               $composer.updateRememberedValue(rememberedValue);
            }

            Transformer onSelect = (Transformer) rememberedValue;
            Object onDismiss = $composer.rememberedValue();
            if (onDismiss == empty) {
               onDismiss = new ListLambda(selectionMenuJson, (byte) 20);
               $composer.updateRememberedValue(onDismiss);
            }

            SelectionPanels.showSelectionPanel(
               host, json, false, false, null, onSelect, false, 0.0F, null, null, (Action) onDismiss, $composer, dirty3 & 14, 6, 988
            );
            $composer.endReplaceGroup();
         }

         $composer.endNode();
         resultModifier = base;
      } else {
         $composer.skipToGroupEnd();
         // When the body is skipped, the caller's modifier is kept for the restart callback;
         // otherwise base is used.
         resultModifier = modifier;
      }

      ScopeUpdateScope jl = $composer.endRestartGroup();
      if (jl != null) {
         jl.updateScope(new BoundAction(host, resultModifier, readOnly, text, $changed, (byte) 1));
      }
   }

   /**
    * Dialog for applying a profile to, or rasterizing, one source node. Session and state are
    * keyed on the node id, so a different id starts fresh. While the session is ready, only a
    * progress dialog is shown.
    */
   public static final void showSourceEditDialog(CanvasHost host, JSONObject context, Composer $composer, int $changed) {
      try {
         $composer.startRestartGroup(1201713589);
         int dirty = (($changed & 6) == 0 ? $changed | 2 << ($composer.changed(host) ? 1 : 0) : $changed)
            | 16 << ($composer.changed(context) ? 1 : 0);
         if ($composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            int nodeId = context.getInt("id");
            // The request type decides between the rasterize and repair wording and actions.
            boolean rasterize = StringUtils.isSameKey(
               context.getJSONObject("kind").getJSONObject("request").getString("type"), "rasterize_source"
            );
            boolean idChanged = $composer.changed(nodeId);
            Object rememberedValue = $composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (idChanged || rememberedValue == empty) {
               rememberedValue = new CaptureSession(host, nodeId, true);
               $composer.updateRememberedValue(rememberedValue);
            }

            CaptureSession session = (CaptureSession) rememberedValue;
            idChanged = $composer.changed(nodeId);
            rememberedValue = $composer.rememberedValue();
            if (idChanged || rememberedValue == empty) {
               rememberedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
               $composer.updateRememberedValue(rememberedValue);
            }

            MutableState docState = (MutableState) rememberedValue;
            idChanged = $composer.changed(nodeId);
            rememberedValue = $composer.rememberedValue();
            if (idChanged || rememberedValue == empty) {
               rememberedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
               $composer.updateRememberedValue(rememberedValue);
            }

            MutableState prevJson = (MutableState) rememberedValue;
            idChanged = $composer.changed(nodeId);
            rememberedValue = $composer.rememberedValue();
            if (idChanged || rememberedValue == empty) {
               rememberedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
               $composer.updateRememberedValue(rememberedValue);
            }

            MutableState lastError = (MutableState) rememberedValue;
            idChanged = $composer.changed(nodeId);
            rememberedValue = $composer.rememberedValue();
            if (idChanged || rememberedValue == empty) {
               rememberedValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
               $composer.updateRememberedValue(rememberedValue);
            }

            MutableState prevTitle = (MutableState) rememberedValue;
            Integer nodeKey = nodeId;
            boolean loadChanged = $composer.changed(host) | $composer.changed(nodeId) | $composer.changed(lastError)
               | $composer.changed(session)
               | $composer.changed(prevJson);
            rememberedValue = $composer.rememberedValue();
            if (loadChanged || rememberedValue == empty) {
               rememberedValue = new ExportDialogCoroutine(session, prevJson, host, nodeId, lastError, null, (byte) 4);
               $composer.updateRememberedValue(rememberedValue);
            }

            AppDispatchers.launchedEffect((BinaryFunction) rememberedValue, $composer, nodeKey);
            Integer titleKey = nodeId;
            String stateKey = host.getStateKey();
            boolean titleChanged = $composer.changed(session) | $composer.changed(rasterize) | $composer.changed(prevTitle)
               | $composer.changed(host);
            rememberedValue = $composer.rememberedValue();
            if (titleChanged || rememberedValue == empty) {
               rememberedValue = new ExportDialogContinuation(prevTitle, host, rasterize, session, null, (byte) 1);
               $composer.updateRememberedValue(rememberedValue);
            }

            AppDispatchers.launchedEffectWithKey(titleKey, stateKey, (BinaryFunction) rememberedValue, $composer);
            JSONObject document = (JSONObject) docState.getValue();
            JSONObject argValue;
            if (document != null) {
               argValue = document.getJSONObject("profile");
            } else {
               argValue = null;
            }

            JSONObject pending = (JSONObject) prevJson.getValue();
            String profileJson = argValue != null ? argValue.toString() : null;
            boolean profileChanged = $composer.changed(prevJson) | $composer.changed(session) | $composer.changed(argValue);
            rememberedValue = $composer.rememberedValue();
            if (profileChanged || rememberedValue == empty) {
               rememberedValue = new PaletteCoroutine(argValue, session, prevJson, null, (byte) 19);
               $composer.updateRememberedValue(rememberedValue);
            }

            AppDispatchers.launchedEffectWithKey(pending, profileJson, (BinaryFunction) rememberedValue, $composer);
            boolean sessionChanged = $composer.changed(session);
            rememberedValue = $composer.rememberedValue();
            if (sessionChanged || rememberedValue == empty) {
               rememberedValue = new NativeCallAction(session, (byte) 6);
               $composer.updateRememberedValue(rememberedValue);
            }

            AppDispatchers.observe(session, (Transformer) rememberedValue, $composer);
            JSONObject uiObj = host.getCopy().getJSONObject("document_color_copy");
            JSONObject common = uiObj.getJSONObject("common");
            JSONObject pendingProfile = (JSONObject) prevJson.getValue();
            boolean baked;
            if (pendingProfile != null && pendingProfile.getBoolean("baked")) {
               baked = true;
            } else {
               baked = false;
            }

            // Label precedence: rasterize, then add_source when the pending profile is baked, then
            // apply_profile.
            String primaryKey = uiObj.getString(rasterize ? "rasterize" : baked ? "add_source" : "apply_profile");
            if (session.isReady()) {
               $composer.startReplaceGroup(1698758013);
               String progressLabel = uiObj.getString(rasterize ? "rasterizing" : "applying");
               progressLabel.getClass();
               sessionChanged = $composer.changed(session);
               rememberedValue = $composer.rememberedValue();
               if (sessionChanged || rememberedValue == empty) {
                  rememberedValue = new TaggedLambda(0, session, CaptureSession.class, "close", "close()V", 0, (byte) 17);
                  $composer.updateRememberedValue(rememberedValue);
               }

               DialogScreens.showProgressDialog(
                  host, progressLabel, "source-edit", false, null, (Action) (FunctionReference) rememberedValue, $composer, dirty & 6 | 384, 24
               );
               $composer.endReplaceGroup();
               // This early exit ends the restart group itself, so the group is ended exactly once
               // on every path.
               ScopeUpdateScope jl = $composer.endRestartGroup();
               if (jl != null) {
                  jl.updateScope(new CanvasActionInvoker(host, context, $changed, (byte) 12));
                  return;
               }

               return;
            }

            $composer.startReplaceGroup(1696837997);
            $composer.endReplaceGroup();
            JSONObject dialogCopy = uiObj.getJSONObject("dialog");
            dialogCopy.getClass();
            String title = uiObj.getString(rasterize ? "rasterize_title" : "repair_title");
            title.getClass();
            sessionChanged = $composer.changed(session);
            rememberedValue = $composer.rememberedValue();
            // Each close or apply handler occupies its own remembered slot, even where two wrap
            // the same call.
            if (sessionChanged || rememberedValue == empty) {
               rememberedValue = new TaggedLambda(0, session, CaptureSession.class, "close", "close()V", 0, (byte) 18);
               $composer.updateRememberedValue(rememberedValue);
            }

            FunctionReference onDismiss = (FunctionReference) rememberedValue;
            sessionChanged = $composer.changed(session);
            rememberedValue = $composer.rememberedValue();
            if (sessionChanged || rememberedValue == empty) {
               rememberedValue = new TaggedLambda(0, session, CaptureSession.class, "apply", "apply()V", 0, (byte) 19);
               $composer.updateRememberedValue(rememberedValue);
            }

            FunctionReference onConfirm = (FunctionReference) rememberedValue;
            primaryKey.getClass();
            boolean confirmEnabled = session.isEnabled() && !session.isLoading();
            String cancelLabel = common.getString("cancel");
            cancelLabel.getClass();
            sessionChanged = $composer.changed(session);
            rememberedValue = $composer.rememberedValue();
            if (sessionChanged || rememberedValue == empty) {
               rememberedValue = new TaggedLambda(0, session, CaptureSession.class, "close", "close()V", 0, (byte) 20);
               $composer.updateRememberedValue(rememberedValue);
            }

            Action onCancel = (Action) (FunctionReference) rememberedValue;
            DialogConfig cancelButton = new DialogConfig(cancelLabel, "source-edit-cancel", false, onCancel, 28);
            boolean applyEnabled = session.isEnabled() && !session.isLoading();
            sessionChanged = $composer.changed(session);
            rememberedValue = $composer.rememberedValue();
            if (sessionChanged || rememberedValue == empty) {
               rememberedValue = new TaggedLambda(0, session, CaptureSession.class, "apply", "apply()V", 0, (byte) 16);
               $composer.updateRememberedValue(rememberedValue);
            }

            DialogConfig[] buttons = new DialogConfig[2];
            buttons[0] = cancelButton;
            Action onApply = (Action) (FunctionReference) rememberedValue;
            buttons[1] = new DialogConfig(primaryKey, "source-edit-apply", applyEnabled, onApply, 16);
            List dialogConfigs = ComposeHelpers2.listOf(buttons);
            DialogScreens.showDialogScaffold(
               host,
               dialogCopy,
               title,
               false,
               null,
               (Action) onDismiss,
               null,
               (Action) onConfirm,
               confirmEnabled,
               primaryKey,
               "source-edit",
               0.0F,
               dialogConfigs,
               false,
               null,
               false,
               false,
               false,
               "source-edit-apply",
               null,
               null,
               null,
               null,
               null,
               null,
               CanvasHelpers.rememberKeyedContent(
                  -94394438,
                  new SourceComparisonContent(rasterize, uiObj, baked, session, host, prevTitle, prevJson, argValue, docState, lastError),
                  $composer
               ),
               null,
               $composer,
               dirty & 6,
               100663302,
               196608,
               100395096
            );
         } else {
            $composer.skipToGroupEnd();
         }

         ScopeUpdateScope jl = $composer.endRestartGroup();
         if (jl != null) {
            jl.updateScope(new CanvasActionInvoker(host, context, $changed, (byte) 13));
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
