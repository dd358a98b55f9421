/*
 * Static helpers for the editor UI. Several keep MutableScatterMap entries whose value is either
 * one object or an ObjectSet of many: putMergedValue adds to an entry, while removeMatchingValue
 * and removeEntriesWithValue take values out and drop the key once nothing is left. buildPath
 * replays a list of path commands onto an android Path, tracking the current point, subpath start
 * and last control point, and hands elliptical arcs to addArcToPath, which splits them into cubic
 * Beziers. showCameraReadout emits a label node and composes showZoomMenu inside it with a
 * JsonHolder it remembers, while showDropdownAction finds a MainActivity and observes its draw
 * result. The rest pack and clamp two-int ranges in a long and read JSON settings.
 */
package unnamed;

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

public abstract class ComposeUtilsKt {
   /**
    * Works on maps filled by putMergedValue, where a value is a single object or an ObjectSet.
    * Returns true only if something was taken out. A single value is matched with equals() and
    * removes the whole key; a set loses just that member, and the key goes only when the set
    * becomes empty.
    */
   public static final boolean removeMatchingValue(MutableScatterMap $this$removeMatchingValue, Object key, Object value) {
      Object existing = $this$removeMatchingValue.get(key);
      boolean removed = false;
      if (existing != null) {
         if (existing instanceof ObjectSet) {
            ObjectSet set = (ObjectSet) existing;
            removed = set.remove(value);
            if (removed && set.isEmpty()) {
               $this$removeMatchingValue.remove(key);
            }
         } else if (existing.equals(value)) {
            $this$removeMatchingValue.remove(key);
            removed = true;
         }
      }

      return removed;
   }

   public static final void removeEntriesWithValue(MutableScatterMap $this$removeEntriesWithValue, Object value) {
      long[] metadata = $this$removeEntriesWithValue.metadata;
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
         int group = 0;

         while (true) {
            long word = metadata[group];
            // Each metadata long holds one control byte per slot for a group of eight. This test
            // is false only when every byte marks an empty or deleted slot, so such groups are
            // skipped without visiting their slots.
            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               // Evaluates to 8 for every group before lastGroup and to 7 for lastGroup itself,
               // because ~(group - lastGroup) is negative only when group equals lastGroup.
               int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);

               for (int slot = 0; slot < slotsInGroup; slot++) {
                  // A control byte below 128 has its high bit clear, which marks a slot holding a
                  // live entry; its index is group * 8 + slot.
                  if ((0xffL & word) < 128L) {
                     int entry = (group << 3) + slot;
                     Object key = ((Object[]) $this$removeEntriesWithValue.keys)[entry];
                     Object entryValue = ((Object[]) $this$removeEntriesWithValue.values)[entry];
                     boolean remove;
                     if (entryValue instanceof ObjectSet) {
                        ObjectSet set = (ObjectSet) entryValue;
                        set.remove(value);
                        remove = set.isEmpty();
                     } else {
                        // Unlike removeMatchingValue, a single value is matched by identity here,
                        // not equals(). A set that still has members after the removal keeps its
                        // key.
                        remove = entryValue == value;
                     }

                     if (remove) {
                        $this$removeEntriesWithValue.removeValueAt(entry);
                     }
                  }

                  word >>= 8;
               }

               // Only the last group scans fewer than 8 slots, so this ends the walk after it.
               if (slotsInGroup != 8) {
                  return;
               }
            }

            if (group == lastGroup) {
               return;
            }

            group++;
         }
      }
   }

   /**
    * Returns EmptySets.EMPTY_SET for no arguments and an immutable singleton for one. For two or
    * more it returns a LinkedHashSet that keeps first-seen order and silently drops duplicates, so
    * setOf(a, b, a) has size 2.
    */
   public static Set setOf(Object... elements) {
      int size = elements.length;
      Set set;
      if (size != 0) {
         int i = 0;
         if (size != 1) {
            set = new LinkedHashSet<>(Closeables.capacityFor(size));
            for (; i < size; i++) {
               set.add(elements[i]);
            }
         } else {
            set = Collections.singleton(elements[0]);
            set.getClass();
         }
      } else {
         set = EmptySets.EMPTY_SET;
      }

      return set;
   }

   public static final Pair createPair(Object first, Object second) {
      return new Pair(first, second);
   }

   /**
    * Rebuilds path.path from the command list. x/y is the current point, cx/cy the last control
    * point used for smooth-curve reflection, and startX/startY the start of the current subpath
    * used by close. Each command type is recognised by its class together with its kind number.
    * Relative kinds add to x/y; absolute kinds replace them.
    */
   public static final void buildPath(List segments, PathHolder path) {
      Path source = path.path;
      Path target = path.path;
      Path.FillType fillType = source.getFillType();
      Path.FillType evenOdd = Path.FillType.EVEN_ODD;
      // Keeps EVEN_ODD if the path already had it and otherwise resets to WINDING. The fill type
      // is set explicitly again after rewind().
      int invert = fillType == evenOdd ? 1 : 0;
      target.rewind();
      target.setFillType(invert != 1 ? Path.FillType.WINDING : evenOdd);
      // prevSlot starts as the first command (or IntSlotEmpty.EMPTY for an empty list). Its
      // prevCubic/prevQuad flags decide whether the smooth-curve branches reflect cx/cy.
      SlotBase prevSlot;
      if (segments.isEmpty()) {
         prevSlot = IntSlotEmpty.EMPTY;
      } else {
         prevSlot = (SlotBase) segments.get(0);
      }

      int count = segments.size();
      int index = 0;
      float y = 0.0F;
      float cx = 0.0F;
      float cy = 0.0F;
      float x = 0.0F;
      float startX = 0.0F;
      float startY = 0.0F;

      while (index < count) {
         SlotBase currentSlot = (SlotBase) segments.get(index);
         // Snapshot of y taken before this command. Several branches read it as the current y, and
         // the absolute smooth branches overwrite it with the reflected control y.
         float reflectedY = y;
         // Close: the current point and the control point both return to the subpath start.
         if (currentSlot instanceof IntSlotEmpty) {
            path.close();
            cx = startX;
            x = cx;
            y = startY;
            cy = y;
         } else if (currentSlot instanceof PathPoint && IntEquality.equalsInt(((PathPoint) currentSlot).kind, 4)) {
            PathPoint point = (PathPoint) currentSlot;
            float dx = point.x;
            x += dx;
            float dy = point.y;
            y += dy;
            target.rMoveTo(dx, dy);
            startY = y;
            startX = x;
         } else if (currentSlot instanceof PathPoint && IntEquality.equalsInt(((PathPoint) currentSlot).kind, 1)) {
            PathPoint point = (PathPoint) currentSlot;
            x = point.x;
            startY = point.y;
            path.moveTo(x, startY);
            startX = x;
            y = startY;
         } else if (currentSlot instanceof PathPoint && IntEquality.equalsInt(((PathPoint) currentSlot).kind, 3)) {
            PathPoint point = (PathPoint) currentSlot;
            float dy = point.y;
            float dx = point.x;
            target.rLineTo(dx, dy);
            x += dx;
            y += dy;
         } else if (currentSlot instanceof PathPoint && IntEquality.equalsInt(((PathPoint) currentSlot).kind, 0)) {
            PathPoint point = (PathPoint) currentSlot;
            y = point.y;
            x = point.x;
            path.lineTo(x, y);
         } else if (currentSlot instanceof PathLineTo && IntEquality.equalsInt(((PathLineTo) currentSlot).kind, 1)) {
            float dx = ((PathLineTo) currentSlot).value;
            target.rLineTo(dx, 0.0F);
            x += dx;
         } else if (currentSlot instanceof PathLineTo && IntEquality.equalsInt(((PathLineTo) currentSlot).kind, 0)) {
            x = ((PathLineTo) currentSlot).value;
            path.lineTo(x, y);
         } else if (currentSlot instanceof PathLineTo && IntEquality.equalsInt(((PathLineTo) currentSlot).kind, 2)) {
            float dy = ((PathLineTo) currentSlot).value;
            target.rLineTo(0.0F, dy);
            y += dy;
         } else if (currentSlot instanceof PathLineTo && IntEquality.equalsInt(((PathLineTo) currentSlot).kind, 3)) {
            y = ((PathLineTo) currentSlot).value;
            path.lineTo(x, y);
         } else if (currentSlot instanceof CurveToNode && IntEquality.equalsInt(((CurveToNode) currentSlot).kind, 1)) {
            CurveToNode curve = (CurveToNode) currentSlot;
            target.rCubicTo(curve.x1, curve.y1, curve.x2, curve.y2, curve.x3, curve.y3);
            cx = curve.x2 + x;
            cy = y + curve.y2;
            x += curve.x3;
            y += curve.y3;
         } else if (currentSlot instanceof CurveToNode && IntEquality.equalsInt(((CurveToNode) currentSlot).kind, 0)) {
            CurveToNode curve = (CurveToNode) currentSlot;
            target.cubicTo(curve.x1, curve.y1, curve.x2, curve.y2, curve.x3, curve.y3);
            cx = curve.x2;
            cy = curve.y2;
            x = curve.x3;
            y = curve.y3;
         } else if (currentSlot instanceof PathSegment && IntEquality.equalsInt(((PathSegment) currentSlot).kind, 3)) {
            float reflectDy;
            float reflectDx;
            if (prevSlot.prevCubic) {
               reflectDy = y - cy;
               reflectDx = x - cx;
            } else {
               reflectDx = 0.0F;
               reflectDy = 0.0F;
            }

            PathSegment segment = (PathSegment) currentSlot;
            target.rCubicTo(reflectDx, reflectDy, segment.x1, segment.y1, segment.x2, segment.y2);
            cx = segment.x1 + x;
            cy = segment.y1 + y;
            x += segment.x2;
            y = segment.y2 + y;
         } else if (currentSlot instanceof PathSegment && IntEquality.equalsInt(((PathSegment) currentSlot).kind, 1)) {
            if (prevSlot.prevCubic) {
               x = x * 2.0F - cx;
               reflectedY = 2.0F * reflectedY - cy;
            }

            PathSegment segment = (PathSegment) currentSlot;
            target.cubicTo(x, reflectedY, segment.x1, segment.y1, segment.x2, segment.y2);
            cx = segment.x1;
            cy = segment.y1;
            x = segment.x2;
            y = segment.y2;
         } else if (currentSlot instanceof PathSegment && IntEquality.equalsInt(((PathSegment) currentSlot).kind, 2)) {
            PathSegment segment = (PathSegment) currentSlot;
            float endDy = segment.y2;
            float endDx = segment.x2;
            float controlDy = segment.y1;
            float controlDx = segment.x1;
            target.rQuadTo(controlDx, controlDy, endDx, endDy);
            cx = controlDx + x;
            x += endDx;
            y = reflectedY + endDy;
            cy = controlDy + reflectedY;
         } else if (currentSlot instanceof PathSegment && IntEquality.equalsInt(((PathSegment) currentSlot).kind, 0)) {
            PathSegment segment = (PathSegment) currentSlot;
            y = segment.y2;
            x = segment.x2;
            cy = segment.y1;
            cx = segment.x1;
            target.quadTo(cx, cy, x, y);
         } else if (currentSlot instanceof PathPoint && IntEquality.equalsInt(((PathPoint) currentSlot).kind, 5)) {
            float reflectDx;
            float reflectDy;
            if (prevSlot.prevQuad) {
               reflectDx = x - cx;
               reflectDy = reflectedY - cy;
            } else {
               reflectDx = 0.0F;
               reflectDy = 0.0F;
            }

            PathPoint point = (PathPoint) currentSlot;
            float dy = point.y;
            float dx = point.x;
            target.rQuadTo(reflectDx, reflectDy, dx, dy);
            cx = reflectDx + x;
            x += dx;
            cy = reflectDy + reflectedY;
            y = dy + reflectedY;
         } else if (currentSlot instanceof PathPoint && IntEquality.equalsInt(((PathPoint) currentSlot).kind, 2)) {
            if (prevSlot.prevQuad) {
               x = 2.0F * x - cx;
               reflectedY = 2.0F * reflectedY - cy;
            }

            PathPoint point = (PathPoint) currentSlot;
            y = point.y;
            float endX = point.x;
            target.quadTo(x, reflectedY, endX, y);
            cx = x;
            x = endX;
            cy = reflectedY;
         } else if (currentSlot instanceof PathArc && IntEquality.equalsInt(((PathArc) currentSlot).kind, 1)) {
            PathArc arc = (PathArc) currentSlot;
            cx = arc.endX + x;
            y = arc.endY + reflectedY;
            addArcToPath(path, x, reflectedY, cx, y, arc.horizontalRadius, arc.verticalRadius, arc.theta, arc.largeArc, arc.sweep);
            x = cx;
            cy = y;
         } else {
            // Any command not matched above goes to ExceptionThrower.throwCheckedError, and the
            // method then returns without drawing the rest.
            if (!(currentSlot instanceof PathArc && IntEquality.equalsInt(((PathArc) currentSlot).kind, 0))) {
               ExceptionThrower.throwCheckedError();
               return;
            }

            PathArc arc = (PathArc) currentSlot;
            y = arc.endY;
            cx = arc.endX;
            addArcToPath(path, x, reflectedY, cx, y, arc.horizontalRadius, arc.verticalRadius, arc.theta, arc.largeArc, arc.sweep);
            cy = y;
            x = cx;
         }

         index++;
         // The current command becomes the reference for the next smooth-curve decision.
         prevSlot = currentSlot;
      }
   }

   public static Variant createTextSpan(String text) {
      return new Variant(new InsetsValues(0, 0, 0, 0), text);
   }

   /**
    * Finds an MainActivity from, in order, the composition local, a tag on the view or an
    * effective ancestor, and then the Context wrapper chain. If there is none, or it has no result
    * yet, nothing is observed.
    */
   public static final void showDropdownAction(Action onSelect, Composer $composer, int $changed) {
      $composer.startRestartGroup(-2047119994);
      // Forms the change bits for onSelect: 2 << 1 gives 4 when the composer reports it changed,
      // otherwise 2. These bits are ORed into $changed.
      int dirty = $changed | 2 << ($composer.changed(onSelect) ? 1 : 0);
      ScopeUpdateScope jl;
      ComposeAction deferred;
      // Runs the body unless onSelect is reported unchanged and bit 0 is clear; otherwise the
      // group is skipped.
      if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         MainActivity request = (MainActivity) $composer.consume(ActivityResultLocals.REQUEST);
         Context owner = null;
         if (request == null) {
            $composer.startReplaceGroup(-571362883);
            View view = (View) $composer.consume(CompositionLocals.localView);
            view.getClass();

            // Looks for a request owner tagged on the view or any of its effective ancestors.
            while (true) {
               if (view != null) {
                  // A MainActivity stored under the R.id.report_drawn tag is taken as the owner.
                  // Otherwise the walk moves to the effective parent, which may come from the
                  // disjoint-parent tag.
                  Object tag = view.getTag(R.id.report_drawn);
                  if (tag instanceof MainActivity) {
                     request = (MainActivity) tag;
                  } else {
                     request = null;
                  }

                  if (request == null) {
                     ViewParent parent = getEffectiveParent(view);
                     if (parent instanceof View) {
                        view = (View) parent;
                        continue;
                     }

                     // The chain ended without a View parent. Setting view to null makes the next
                     // pass record no owner and leave the loop.
                     view = null;
                     continue;
                  }
               } else {
                  request = null;
               }

               $composer.endReplaceGroup();
               break;
            }
         } else {
            $composer.startReplaceGroup(-571365177);
            $composer.endReplaceGroup();
         }

         if (request == null) {
            $composer.startReplaceGroup(-571361040);

            // Unwraps ContextWrapper layers until it meets a MainActivity or a context that is not
            // a wrapper.
            for (Context context = (Context) $composer.consume(CompositionLocals.localContext);
               context instanceof ContextWrapper;
               context = ((ContextWrapper) context).getBaseContext()) {
               if (context instanceof MainActivity) {
                  owner = context;
                  break;
               }
            }

            request = (MainActivity) owner;
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(-571365101);
            $composer.endReplaceGroup();
         }

         ObserverRegistry result;
         // With no owner, or a null drawState value, the body ends early but still registers a
         // restart lambda, so a later recomposition can try again.
         if (request == null || (result = (ObserverRegistry) request.drawState.getValue()) == null) {
            jl = $composer.endRestartGroup();
            if (jl != null) {
               deferred = new ComposeAction(2, 0, onSelect);
               jl.updateScope(deferred);
               return;
            }

            return;
         }

         // The callback is rebuilt when the result object changes or when onSelect was marked
         // changed (bits 4); otherwise the remembered instance is reused.
         boolean resultChanged = $composer.changed(result) | (dirty & 6) == 4;
         Object rememberedValue = $composer.rememberedValue();
         if (resultChanged || rememberedValue == ComposerDefaults.EMPTY) {
            rememberedValue = new MultiStepCallback(result, onSelect, (byte) 4);
            $composer.updateRememberedValue(rememberedValue);
         }

         AppDispatchers.observePair(result, onSelect, (Transformer) rememberedValue, $composer);
      } else {
         $composer.skipToGroupEnd();
      }

      jl = $composer.endRestartGroup();
      if (jl == null) {
         return;
      }

      deferred = new ComposeAction(2, 1, onSelect);
      jl.updateScope(deferred);
   }

   /**
    * Packs start into the high 32 bits and end into the low 32 bits. For example, start 3 and end
    * 7 give 0x0000000300000007. Negative bounds are first passed to RangeChecks.fail.
    */
   public static final long packRange(int start, int end) {
      if (start < 0 || end < 0) {
         RangeChecks.fail("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
      }

      // end is masked to 32 bits so its sign bit cannot spread into the start half.
      long packed = (long) start << 32 | end & 0xffffffffL;
      boolean assertionsOff = TextRange2.$assertionsOff;
      return packed;
   }

   public static final ToggleableState toToggleState(boolean $this$toToggleState) {
      return $this$toToggleState ? ToggleableState.On : ToggleableState.Off;
   }

   /**
    * Composes the zoom panel for the JSON held by state. When the JSON is null it composes nothing
    * beyond SelectionPanels.ensure and re-registers itself. Otherwise it reads zoom, rotation and
    * pan from host, snap_rotation and commands from the host model, and sections and labels from
    * the JSON and config. A LaunchedEffect keyed on those values runs a CoroutineTask.
    */
   public static final void showZoomMenu(CanvasHost host, JsonHolder state, Composer $composer, int $changed) {
      try {
         $composer.startRestartGroup(869704607);
         // Host bits (bits 1-2) are computed only when the caller left them unset (($changed & 6)
         // == 0); state bits are 32 if changed, else 16.
         int dirty = (($changed & 6) == 0 ? 2 << ($composer.changed(host) ? 1 : 0) | $changed : $changed)
            | 16 << ($composer.changed(state) ? 1 : 0);
         // The mask 19 keeps bit 0 and the low change bit of each parameter; 18 means both
         // parameters are reported unchanged, and only then is the body skipped.
         if ($composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            JSONObject json = state.getJson();
            boolean stateChanged = $composer.changed(state);
            Object rememberedValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateChanged || rememberedValue == empty) {
               rememberedValue = new ZoomLambda(state, (byte) 2);
               $composer.updateRememberedValue(rememberedValue);
            }

            Action onDismiss = (Action) rememberedValue;
            // Called before the null check so that it runs whether or not the menu content is
            // composed.
            SelectionPanels.ensure(json != null, $composer, 0);
            if (json == null) {
               ScopeUpdateScope jl = $composer.endRestartGroup();
               if (jl != null) {
                  jl.updateScope(new CanvasDrawOp(host, state, $changed, (byte) 0));
                  return;
               }

               return;
            }

            rememberedValue = $composer.rememberedValue();
            if (rememberedValue == empty) {
               // Expanded flag starts false and survives recompositions. It chooses the panel
               // transition and is passed, negated, to the back handler.
               rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
               $composer.updateRememberedValue(rememberedValue);
            }

            MutableState expandedState = (MutableState) rememberedValue;
            float baseRotation = host.zoomLevel.getFloatValue();
            float baseFlip = host.rotationAngle.getFloatValue();
            Pair motionCc = (Pair) host.panOffset.getValue();
            JSONObject cameraJson = host.getModel();
            JSONObject cameraState;
            JSONObject settings;
            Boolean snapRotation;
            // Missing "state" or "settings" gives null rather than the default true, so the effect
            // key tells an absent model apart from a present setting.
            if (cameraJson != null && (cameraState = cameraJson.optJSONObject("state")) != null
               && (settings = cameraState.optJSONObject("settings")) != null) {
               snapRotation = settings.optBoolean("snap_rotation", true);
            } else {
               snapRotation = null;
            }

            JSONObject stateJson = host.getModel();
            JSONObject commandState;
            JSONArray commands;
            if (stateJson != null && (commandState = stateJson.optJSONObject("state")) != null) {
               commands = JsonBuilder.getArray("commands", commandState);
            } else {
               commands = null;
            }

            ArrayList sections = JsonBuilder.toList(JsonBuilder.getArray("sections", json));
            // getInt and the getJSONObject chain below throw JSONException when a key is missing;
            // the catch block rethrows it unchanged.
            int rotationSection = json.getInt("rotation_section");
            JSONObject nativeKeys = host.getConfig().getJSONObject("native_copy").getJSONObject("header");
            // The LaunchedEffect is cancelled and relaunched whenever any of these five values
            // differs from the previous composition.
            Object[] keys = new Object[]{baseRotation, baseFlip, motionCc, snapRotation, commands};
            boolean syncChanged = $composer.changed(host) | $composer.changed(state);
            Object sync = $composer.rememberedValue();
            if (syncChanged || sync == empty) {
               sync = new CoroutineTask(host, state, null, (byte) 23);
               $composer.updateRememberedValue(sync);
            }

            // The task is remembered per host and state, so a new instance is created only when
            // one of those two changes.
            EffectsKt.LaunchedEffect(keys, (BinaryFunction) sync, $composer, 0);
            BackHandlers.handleBack(!(Boolean) expandedState.getValue(), onDismiss, $composer, 0, 0);
            // The panel is shown with onDismiss, a width between 240 and 380 and the test tag
            // "zoom-menu". Its content lambda is remembered so the controls receive the values
            // read above.
            JsonBuilder.showPanel(
               true,
               onDismiss,
               ModifierExtensions.testTag(SizeModifiers.sizeInRange(Modifier.Companion, 240.0F, 380.0F), "zoom-menu"),
               ((Boolean) expandedState.getValue()).booleanValue() ? new TransitionSpec(true, true) : SelectionPanels.NO_TRANSITION,
               InsetsFactory.uniformInsets(10.0F),
               ((ThemeColors) $composer.consume(PanelComposables.localMetrics)).panel,
               ComposableLambdaKt.rememberComposableLambda(516868684, true, new ZoomRotationControls(host, sections, rotationSection, onDismiss, json, nativeKeys, baseRotation, expandedState, baseFlip), $composer, 54),
               $composer,
               1573254,
               0
            );
         } else {
            $composer.skipToGroupEnd();
         }

         ScopeUpdateScope jl = $composer.endRestartGroup();
         if (jl != null) {
            jl.updateScope(new CanvasDrawOp(host, state, $changed, (byte) 1));
         }
      } catch (Throwable thrown) {
         // Any Throwable, including checked JSON errors, leaves unchanged through rethrow.
         throw rethrow(thrown);
      }
   }

   /**
    * Camera readout label, such as "125% · 30°". Clicking it opens the zoom menu through a
    * JsonHolder that is remembered once per entry.
    */
   public static final void showCameraReadout(CanvasHost host, Composer $composer, int $changed) {
      $composer.startRestartGroup(-1046293838);
      int dirty = $changed | 2 << ($composer.changed(host) ? 1 : 0);
      if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         CameraReadout zoomReadout = (CameraReadout) host.cameraReadout.getValue();
         if (zoomReadout != null) {
            Checks.check(zoomReadout.kind, 1);
         }

         Object rememberedValue = $composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // Remembered with no key, so the same JsonHolder is shared by the label click and
         // showZoomMenu for as long as this call stays in the composition.
         if (rememberedValue == empty) {
            rememberedValue = new JsonHolder();
            $composer.updateRememberedValue(rememberedValue);
         }

         JsonHolder menuState = (JsonHolder) rememberedValue;
         MeasurePolicy measurePolicy = ContentColorsKt.rememberMeasurePolicy(JobKey.ALIGNMENT_KEY, false);
         int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap localsMap = $composer.getCurrentCompositionLocalMap();
         Modifier base = Modifier.Companion;
         Modifier materializedModifier = DelayUtils.resolveModifier($composer, base);
         ComposeRuntime.runtime.getClass();
         // Emits a layout node: a new node when inserting, otherwise the existing one is reused.
         // The policy, locals, key hash and modifier are then set on it.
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
         // With no readout the label is the empty string but is still drawn, so the node keeps its
         // structure.
         String label = zoomReadout == null ? "" : zoomReadout.zoomPercent + "% \u00b7 " + zoomReadout.rotationDegrees + "\u00b0";
         Modifier tagged = ModifierExtensions.testTag(base, "camera-readout");
         rememberedValue = $composer.rememberedValue();
         // Semantics modifier remembered once with no key.
         if (rememberedValue == empty) {
            rememberedValue = new GestureModifier((byte) 12);
            $composer.updateRememberedValue(rememberedValue);
         }

         Modifier inputModifier = AppDispatchers.withSemantics(tagged, (Transformer) rememberedValue);
         String zoomLabel = CanvasHelpers2.getHostString(host, "native_copy", "header", "zoom");
         boolean hostChanged = $composer.changed(host);
         Object onClick = $composer.rememberedValue();
         // Click handler recreated only when host changes.
         if (hostChanged || onClick == empty) {
            onClick = new CanvasActionHandler(host, (byte) 11);
            $composer.updateRememberedValue(onClick);
         }

         ComposeWidgets.drawLabel(
            label,
            ModifierExtensions.padding(SelectionPanels.buildModifier(inputModifier, menuState, zoomLabel, (Transformer) onClick), 10.0F, 3.0F),
            0L,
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
            $composer,
            0,
            0,
            262140
         );
         // Composed inside the node, passing only the host change bits (bits 1-2) from dirty.
         showZoomMenu(host, menuState, $composer, dirty & 6);
         $composer.endNode();
      } else {
         $composer.skipToGroupEnd();
      }

      // Registers this call with host so that a recomposition can restart it.
      ScopeUpdateScope jl = $composer.endRestartGroup();
      if (jl != null) {
         jl.updateScope(new ShortcutMenuAction(host, (byte) 19));
      }
   }

   /**
    * Inserts value under key so that repeated values for one key accumulate. Duplicates of the
    * same instance do not create a set.
    */
   public static final void putMergedValue(MutableScatterMap $this$putMergedValue, Object key, Object value) {
      int index = $this$putMergedValue.findInsertIndex(key);
      Object oldValue;
      if (index < 0) {
         oldValue = null;
      } else {
         oldValue = ((Object[]) $this$putMergedValue.values)[index];
      }

      // No entry: value is stored as is. Existing set: value is added to it. A different single
      // object: both go into a new ObjectSet. The same instance: stored unchanged.
      if (oldValue != null) {
         if (oldValue instanceof ObjectSet) {
            ((ObjectSet) oldValue).add(value);
            value = oldValue;
         } else if (oldValue != value) {
            ObjectSet set = new ObjectSet();
            set.add(oldValue);
            set.add(value);
            value = set;
         } else {
            value = oldValue;
         }
      }

      if (index < 0) {
         // A negative index is the bitwise complement of the free slot to insert into.
         int slot = ~index;
         ((Object[]) $this$putMergedValue.keys)[slot] = key;
         ((Object[]) $this$putMergedValue.values)[slot] = value;
      } else {
         ((Object[]) $this$putMergedValue.values)[index] = value;
      }
   }

   /**
    * Clamps both halves of a packed range into [0, maxLength]. For example (-2, 15) with maxLength
    * 10 becomes (0, 10). When neither bound moves, the input long is returned as is.
    */
   public static final long clampRange(long $this$clampRange, int maxLength) {
      boolean assertionsOff = TextRange2.$assertionsOff;
      int start = (int) ($this$clampRange >> 32);
      int newStart;
      if (start < 0) {
         newStart = 0;
      } else {
         newStart = start;
      }

      if (newStart > maxLength) {
         newStart = maxLength;
      }

      int end = (int) (0xffffffffL & $this$clampRange);
      int newEnd;
      if (end >= 0) {
         newEnd = end;
      } else {
         newEnd = 0;
      }

      if (newEnd > maxLength) {
         newEnd = maxLength;
      }

      return newStart != start || newEnd != end ? packRange(newStart, newEnd) : $this$clampRange;
   }

   /**
    * Returns a new MutableScatterMap created with its no-argument constructor.
    */
   public static MutableScatterMap createEmptyMap() {
      long[] masks = BitMath.bitMasks;
      return new MutableScatterMap();
   }

   /**
    * Prefers layer_tools.mask_editing.colors. If any level of that chain is missing it falls back
    * to the top-level "colors" object, where getJSONObject throws if that key is absent too.
    */
   public static final JSONObject getColorsObject(JSONObject $this$colorsObject) {
      try {
         JSONObject layerTools = $this$colorsObject.optJSONObject("layer_tools");
         JSONObject colors;
         if (layerTools != null) {
            JSONObject maskEditing = layerTools.optJSONObject("mask_editing");
            if (maskEditing != null) {
               colors = maskEditing.optJSONObject("colors");
               if (colors != null) {
                  return colors;
               }
            }
         }

         colors = $this$colorsObject.getJSONObject("colors");
         colors.getClass();
         return colors;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Draws an elliptical arc from (cx, cy) to (cx1, cy1) with radii rx/ry, rotated by startAngle
    * degrees. It converts the endpoints to a center form, then emits cubic curves. If the start
    * equals the end nothing is drawn.
    */
   public static final void addArcToPath(
      PathHolder holder, double cx, double cy, double cx1, double cy1, double rx, double ry, double startAngle, boolean largeArcFlag, boolean sweepFlag
   ) {
      // Rotates both endpoints by -theta and divides by the radii, so the ellipse becomes a unit
      // circle and the center can be found from the chord.
      double thetaRad = startAngle / 180.0 * 3.141592653589793;
      double cos = Math.cos(thetaRad);
      double sin = Math.sin(thetaRad);
      double x1 = (cy * sin + cx * cos) / rx;
      double y1 = (cy * cos + -cx * sin) / ry;
      double x2 = (cy1 * sin + cx1 * cos) / rx;
      double y2 = (cy1 * cos + -cx1 * sin) / ry;
      double dx = x1 - x2;
      double dy = y1 - y2;
      double midX = (x1 + x2) / 2.0;
      double midY = (y1 + y2) / 2.0;
      double dist2 = dy * dy + dx * dx;
      if (dist2 != 0.0) {
         // disc is 1/d^2 - 1/4, which is negative when the unit-space chord is longer than 2. For
         // example, dist2 = 9 gives a chord of 3, so the radii are multiplied by about 1.5 and the
         // call runs again.
         double disc = 1.0 / dist2 - 0.25;
         if (disc < 0.0) {
            // The radii are too small for the endpoints; scale them up and retry.
            double r = (float) (Math.sqrt(dist2) / 1.99999);
            addArcToPath(holder, cx, cy, cx1, cy1, rx * r, ry * r, startAngle, largeArcFlag, sweepFlag);
            return;
         }

         double factor = Math.sqrt(disc);
         double sx = dx * factor;
         double sy = factor * dy;
         double centerX;
         double centerY;
         // The center lies on one side of the chord midpoint or the other. It is picked by whether
         // largeArcFlag equals sweepFlag.
         if (largeArcFlag == sweepFlag) {
            centerX = midX - sy;
            centerY = midY + sx;
         } else {
            centerX = midX + sy;
            centerY = midY - sx;
         }

         double startAng = Math.atan2(y1 - centerY, x1 - centerX);
         double sweep = Math.atan2(y2 - centerY, x2 - centerX) - startAng;
         int sign = sweep > 0.0 ? 1 : sweep == 0.0 ? 0 : -1;
         // ~sign >>> 31 is 1 for a non-negative sweep and 0 for a negative one. When that
         // disagrees with sweepFlag, a full turn (2*pi) is added or subtracted so the sweep runs
         // in the requested direction.
         if ((sweepFlag ? 1 : 0) != ~sign >>> 31) {
            if (sign > 0) {
               sweep -= 6.283185307179586;
            } else {
               sweep += 6.283185307179586;
            }
         }

         // Scales the unit-space center back by the radii and rotates it by theta, giving the
         // center (nx, ny) in path coordinates.
         double cx3 = centerX * rx;
         double cy3 = centerY * ry;
         double nx = cx3 * cos - cy3 * sin;
         double ny = cy3 * cos + cx3 * sin;
         // One curve per quarter-pi of sweep, rounded up; for example, a sweep of pi/2 gives 2
         // segments of pi/4 each.
         int segments = (int) Math.ceil(Math.abs(sweep * 4.0 / 3.141592653589793));
         double cosTheta = Math.cos(thetaRad);
         double sinTheta = Math.sin(thetaRad);
         double cosStart = Math.cos(startAng);
         double sinStart = Math.sin(startAng);
         double negRx = -rx;
         double cosome = negRx * cosTheta;
         double sineq = ry * sinTheta;
         double negRxSin = negRx * sinTheta;
         double ryCos = ry * cosTheta;
         double ang = sweep / segments;
         int i = 0;
         // ex/ey is the ellipse's tangent at the start angle. Each pass reuses the end tangent as
         // the next start tangent.
         double ex = cosome * sinStart - sineq * cosStart;
         double ey = cosStart * ryCos + sinStart * negRxSin;

         // Approximates the arc with one cubic Bezier curve per segment.
         while (i < segments) {
            double endAng = startAng + ang;
            double sinp = Math.sin(endAng);
            double cosp = Math.cos(endAng);
            double epx = rx * cosTheta * cosp + nx - sineq * sinp;
            double epy = ryCos * sinp + (rx * sinTheta * cosp + ny);
            double dex = cosome * sinp - sineq * cosp;
            double dey = cosp * ryCos + sinp * negRxSin;
            double delta = endAng - startAng;
            double tan = Math.tan(delta / 2.0);
            double sinDelta = Math.sin(delta);
            // Tangent scale for a Bezier that follows an arc of angle delta. The control points
            // are start + alpha*startTangent and end - alpha*endTangent.
            double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
            holder.path.cubicTo(
               (float) (ex * alpha + cx), (float) (ey * alpha + cy), (float) (epx - alpha * dex), (float) (epy - alpha * dey), (float) epx, (float) epy
            );
            // cx/cy now track the end of the last curve, so the next curve starts where this one
            // ended.
            cx = epx;
            i++;
            startAng = endAng;
            ey = dey;
            ex = dex;
            cy = epy;
         }
      }
   }

   /**
    * Returns the real parent, or, when the view has none, a ViewParent stored under
    * R.id.view_tree_disjoint_parent. This lets the walk in showDropdownAction continue past a
    * detached root.
    */
   public static final ViewParent getEffectiveParent(View $this$effectiveParent) {
      $this$effectiveParent.getClass();
      ViewParent parent = $this$effectiveParent.getParent();
      if (parent == null) {
         Object tag = $this$effectiveParent.getTag(R.id.view_tree_disjoint_parent);
         if (tag instanceof ViewParent) {
            parent = (ViewParent) tag;
         } else {
            parent = null;
         }
      }

      return parent;
   }

   /**
    * ScopeUtils.NOT_FOUND is reported through throwIllegalStateMessage. Any other value is cast to
    * Segment, which throws ClassCastException for other types.
    */
   public static final Segment castSegmentOrFail(Object any) {
      Segment segment;
      if (any != ScopeUtils.NOT_FOUND) {
         segment = (Segment) any;
      } else {
         ExceptionThrower.throwIllegalStateMessage("Does not contain segment");
         segment = null;
      }

      return segment;
   }

   /**
    * Returns the 5 bits starting at shift; for example 864 >> 5 is 27, and 27 & 31 stays 27.
    */
   public static final int extractBits(int $this$extractBits, int shift) {
      return $this$extractBits >> shift & 31;
   }

   public static final boolean isSentinel(Object $this$isSentinel) {
      return $this$isSentinel == ScopeUtils.NOT_FOUND;
   }

   /**
    * Compares value with the high 32 bits of the long that BuildersKt.keyCodeBits derives from the
    * event's key code.
    */
   public static final boolean isKeyCode(int value, KeyEvent $this$isKeyCode) {
      return (int) (BuildersKt.keyCodeBits($this$isKeyCode.getKeyCode()) >> 32) == value;
   }

   /**
    * The unchecked cast to T lets any Throwable, checked ones included, be thrown without a throws
    * clause. Callers write "throw rethrow(x)" only to satisfy flow analysis, since this method
    * never returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
