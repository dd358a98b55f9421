package unnamed;

import kotlin.collections.EmptyList;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.runtime.composer.gapbuffer.SlotReader;
import androidx.compose.runtime.composer.gapbuffer.SlotTable;
import androidx.compose.ui.node.SemanticsModifierNode;

import android.graphics.Rect;
import android.view.DragAndDropPermissions;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import art.capycanvas.Native;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * DispatchTask2's kinds that no file builds (built by no built line now: 13, the anchor offset,
 * held by DispatchTask2, only by the waiting CommandBarLayout), moved here
 * unchanged; kind 23 is built only by MotionScheduler, which no file names. They name types no file defines
 * and stay out of the build; DispatchTask2 throws for them.
 */
final class DispatchTask2Uncalled {
   public final int kind = 0;
   public final Object first = null;
   public final Object second = null;

   public final Object call() {
         Object result = null;
         Unit unit = Unit.INSTANCE;
         Object first = this.first;
         Object second = this.second;
         switch (this.kind) {
            case 0:
               return KeyHost.onKey((KeyHost) first, (KeyEvent) second);
            case 1: {
               ScrollObservation observation = (ScrollObservation) first;
               AccessibilityBridge bridge = (AccessibilityBridge) second;
               ScrollAxisRange horizontal = observation.horizontalRange;
               ScrollAxisRange vertical = observation.verticalRange;
               Float oldX = observation.oldX;
               Float oldY = observation.oldY;
               // A delta is computed only when both the range and a previous reading exist. On the
               // first observation the delta is zero, so nothing is refreshed and only the
               // readings are stored.
               float deltaX = horizontal != null && oldX != null ? ((Number) horizontal.getValue().invoke()).floatValue() - oldX.floatValue() : 0.0F;
               float deltaY = vertical != null && oldY != null ? ((Number) vertical.getValue().invoke()).floatValue() - oldY.floatValue() : 0.0F;
               if (deltaX != 0.0F || deltaY != 0.0F) {
                  // The virtual id is resolved once and reused as the key for the scrolled node
                  // and for both pending-scroll maps.
                  int virtualId = bridge.toVirtualViewId(observation.nodeId);
                  SemanticsNodeWithAdjustedBounds accessibilityFocused = (SemanticsNodeWithAdjustedBounds) bridge.currentNodes().get(bridge.accessibilityFocusedId);
                  if (accessibilityFocused != null) {
                     // The focused nodes' cached info gets fresh screen bounds because their
                     // content has just moved.
                     try {
                        NodeInfoWrapper info = bridge.accessibilityFocusedInfo;
                        if (info != null) {
                           Rect rect = bridge.boundsInScreen(accessibilityFocused);
                           info.info.setBoundsInScreen(rect);
                        }
                     } catch (IllegalStateException ignored) {
                        // The node info may no longer be usable; its bounds are simply not refreshed.
                     }
                  }
                  SemanticsNodeWithAdjustedBounds keyboardFocused = (SemanticsNodeWithAdjustedBounds) bridge.currentNodes().get(bridge.keyboardFocusedId);
                  if (keyboardFocused != null) {
                     try {
                        NodeInfoWrapper info = bridge.keyboardFocusedInfo;
                        if (info != null) {
                           Rect rect = bridge.boundsInScreen(keyboardFocused);
                           info.info.setBoundsInScreen(rect);
                        }
                     } catch (IllegalStateException ignored) {
                        // The node info may no longer be usable; its bounds are simply not refreshed.
                     }
                  }
                  bridge.view.invalidate();
                  // The pending-scroll maps are keyed by virtual id, so a later scroll of the same
                  // node replaces the earlier range. Nothing is recorded unless the node has a
                  // layout node.
                  SemanticsNodeWithAdjustedBounds scrolled = (SemanticsNodeWithAdjustedBounds) bridge.currentNodes().get(virtualId);
                  if (scrolled != null) {
                     SemanticsNode node = scrolled.getSemanticsNode();
                     if (node != null) {
                        LayoutTreeNode layoutNode = node.layoutNode;
                        if (layoutNode != null) {
                           if (horizontal != null) {
                              bridge.pendingHorizontalScrolls.put(virtualId, horizontal);
                           }
                           if (vertical != null) {
                              bridge.pendingVerticalScrolls.put(virtualId, vertical);
                           }
                           bridge.notifySubtreeChanged(layoutNode);
                        }
                     }
                  }
               }
               // The stored readings are updated even when the delta was zero, so the next call
               // measures from the latest value. Each range value is read a second time here, and
               // the cast requires it to return a Float.
               if (horizontal != null) {
                  observation.oldX = (Float) horizontal.getValue().invoke();
               }
               if (vertical != null) {
                  observation.oldY = (Float) vertical.getValue().invoke();
               }
               return unit;
            }
            case 2:
               ((Ref.ObjectRef) first).element = ((Action) second).call();
               return unit;
            case 3:
               ((MutableState) first).setValue(second);
               return unit;
            case 4:
               ((CallbackSlot) first).callback = (Action) second;
               return unit;
            case 5: {
               BackgroundElement background = (BackgroundElement) first;
               DrawScopeImpl scope = (DrawScopeImpl) second;
               // The outline is rebuilt from the current draw size and layout direction, so it
               // follows resizes and RTL changes.
               background.outline = background.shape.createOutline(scope.drawScope.getSize(), scope.getLayoutDirection(), scope);
               return unit;
            }
            case 6: {
               TextTransformState state = (TextTransformState) first;
               StyledText fallback = (StyledText) second;
               // A null state returns the fallback unchanged. Otherwise the transforms run in list
               // order on a buffer seeded with state.text, and the result is written back to
               // state.text. The fallback is returned only when that text is null.
               if (state != null) {
                  NodeList transforms = state.transforms;
                  boolean empty = transforms.isEmpty();
                  StyledText text = state.text;
                  if (!empty) {
                     TextEditBuffer buffer = new TextEditBuffer(text);
                     int size = transforms.size();
                     for (int i = 0; i < size; i++) {
                        ((Function) transforms.get(i)).accept(buffer);
                     }
                     text = buffer.text;
                  }
                  state.text = text;
                  if (text != null) {
                     fallback = text;
                  }
               }
               return fallback;
            }
            case 7: {
               CoroutineScope scope = (CoroutineScope) first;
               PendingWork work = (PendingWork) second;
               Coroutines.launch(scope, null, new LaunchedTask(work, null, 0), 3);
               // Always reports TRUE once the launch has been requested.
               return Boolean.TRUE;
            }
            case 8: {
               Action provider = (Action) first;
               NodeCoordinator coordinator = (NodeCoordinator) second;
               // Non-null bounds from the provider win. Otherwise the bounds start at the origin
               // (0L packs x = 0, y = 0) with the coordinator's size, or are null when its tail
               // node is detached.
               if (provider != null) {
                  Bounds bounds = (Bounds) provider.call();
                  if (bounds != null) {
                     return bounds;
                  }
               }
               if (!coordinator.getTail().isAttached()) {
                  coordinator = null;
               }
               if (coordinator != null) {
                  result = BoundsFactory.fromOffsetAndSize(0L, SizeUtils.toSize(coordinator.size));
               }
               return result;
            }
            case 9: {
               EventHub hub = (EventHub) first;
               HubEvent event = (HubEvent) second;
               hub.events.accept(event);
               return unit;
            }
            case 10: {
               CanvasController canvas = (CanvasController) first;
               Surface surface = (Surface) second;
               // The GPU reset runs before the validity check, so it happens even when the surface
               // is then rejected.
               Native.resetGpu(canvas.nativeHandle);
               if (surface.isValid()) {
                  Native.attach(canvas.nativeHandle, surface);
                  canvas.surfaceAttached = true;
                  canvas.needsRedraw = true;
                  canvas.paused = false;
                  canvas.host.post(new CanvasTask(canvas, 3));
                  canvas.requestRender(true);
                  canvas.scheduleFrame(0L);
                  result = unit;
               } else {
                  EasingAndChecks.throwIllegalState("The canvas surface is unavailable");
               }
               return result;
            }
            case 11: {
               CanvasController canvas = (CanvasController) first;
               // The entries are replaced as a whole and applied before the render request, so
               // that render sees them.
               canvas.entries = (String[]) second;
               canvas.applyEntries();
               canvas.requestRender(true);
               return unit;
            }
            case 12: {
               Function callback = (Function) first;
               // The flag is cleared before the callback runs, so the callback already observes it
               // as false.
               StateUtil.setFlag((MutableState) second, false);
               callback.accept(JsonUtils.jsonOf(new KeyValue("op", "swap")));
               return unit;
            }
            case 14: {
               CompositionState composition = ((CompositionHandle) first).composition;
               SlotTable table = composition.table;
               // Matches are by identity (==), not equals(), and a NodeHolder whose value is the
               // target also counts. A group's node is checked before its slots, and the first hit
               // ends the search. The reader is closed in finally even if the search throws.
               SlotReader reader = table.openReader();
               SlotLocation location = null;
               try {
                  // Find the first group whose node, or one of whose slots, holds the target.
                  search:
                  for (int group = 0; group < table.getGroupsSize(); group++) {
                     if (reader.isNode(group)) {
                        Object node = reader.node(group);
                        NodeHolder holder = node instanceof NodeHolder ? (NodeHolder) node : null;
                        if (node == second || (holder != null ? holder.value : null) == second) {
                           location = new SlotLocation(group, null);
                           break;
                        }
                     }
                     int[] groups = reader.groups;
                     int start = SlotTables.dataAnchor(groups, group);
                     int next = group + 1;
                     // Each group record is 5 ints. The slot count is the next group's int at
                     // offset 4, or slotsSize for the last group, minus this group's start. For
                     // example, group 2 reads groups[19].
                     int count = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - start;
                     for (int slot = 0; slot < count; slot++) {
                        Object value = reader.slot(group, slot);
                        NodeHolder holder = value instanceof NodeHolder ? (NodeHolder) value : null;
                        if (value == second || (holder != null ? holder.value : null) == second) {
                           location = new SlotLocation(group, slot);
                           break search;
                        }
                     }
                  }
               } finally {
                  reader.close();
               }
               List list;
               if (location != null) {
                  int group = location.group;
                  Integer slot = location.slot;
                  // A second reader is opened just to build the path and is closed in finally.
                  // With no match the list is empty, but the composition token is still returned.
                  SlotReader pathReader = table.openReader();
                  ArrayList path;
                  try {
                     path = JsonUtils.collectPath(pathReader, group, slot);
                  } finally {
                     pathReader.close();
                  }
                  // The path comes first, followed by the composition's snapshot entries.
                  list = Lists.plus(path, composition.snapshotEntries());
               } else {
                  list = EmptyList.INSTANCE;
               }
               return new CompositionTrace(list, composition.token);
            }
            case 15: {
               long size = NodeUtils.roundSize(((LayoutSizer) first).measure((LayoutInput) ((Action) second).call()));
               return new SizeResult(size);
            }
            case 16: {
               InputSession session = (InputSession) first;
               InputUpdate update = (InputUpdate) second;
               session.updates.accept(update);
               return unit;
            }
            case 17: {
               Action firstAction = (Action) first;
               Action secondAction = (Action) second;
               // The first action finishes before the second starts. If the first throws, the
               // second never runs.
               firstAction.call();
               secondAction.call();
               return unit;
            }
            case 18: {
               SelectionModel model = (SelectionModel) first;
               // getInt throws JSONException when "id" is missing; it is rethrown unchanged. The
               // pending value is cleared before select runs.
               int id = ((JSONObject) second).getInt("id");
               model.pending.setValue(null);
               model.select(null, id);
               return unit;
            }
            case 19: {
               LibraryModel model = (LibraryModel) first;
               MutableState state = (MutableState) second;
               Iterable items = model.currentState().items;
               // Returns the ids of remote entries that are not bundled previews and also exist
               // locally, in remote order, duplicates kept. An entry without "bundled_preview" or
               // "id" throws JSONException.
               ArrayList localIds = new ArrayList<>(CollectionUtils.sizeOrDefault(items));
               for (LibraryItem item : (Iterable<LibraryItem>) items) {
                  localIds.add(item.id);
               }
               Set known = Lists.toSet(localIds);
               Iterable entries = (List) state.getValue();
               ArrayList remote = new ArrayList<>();
               for (Object entry : entries) {
                  if (!((JSONObject) entry).getBoolean("bundled_preview")) {
                     remote.add(entry);
                  }
               }
               ArrayList remoteIds = new ArrayList<>(CollectionUtils.sizeOrDefault(remote));
               int size = remote.size();
               int index = 0;
               while (index < size) {
                  Object entry = remote.get(index);
                  index++;
                  remoteIds.add(((JSONObject) entry).getString("id"));
               }
               ArrayList matching = new ArrayList<>();
               int idCount = remoteIds.size();
               int position = 0;
               while (position < idCount) {
                  Object id = remoteIds.get(position);
                  position++;
                  if (known.contains((String) id)) {
                     matching.add(id);
                  }
               }
               return matching;
            }
            case 20:
               ((Ref.ObjectRef) first).element = NodeUtils.readLocal((ComposedNode) second, Locals.CURRENT);
               return unit;
            case 21:
               ((Ref.ObjectRef) first).element = ((ScopedNode) second).resolve();
               return unit;
            case 22:
               ((Ref.ObjectRef) first).element = NodeUtils.readLocal((ComposedElement) second, Locals.CURRENT);
               return unit;
            case 23:
               ((NodeRegistry) first).register((ModifierElementNode) second);
               return unit;
            case 24: {
               List list = (List) first;
               DragAndDropPermissions permissions = (DragAndDropPermissions) second;
               // Permissions are released only once the list is empty. Null permissions are
               // skipped.
               if (list.isEmpty() && permissions != null) {
                  permissions.release();
               }
               return unit;
            }
            case 25: {
               IntState counter = (IntState) first;
               MutableState state = (MutableState) second;
               // The counter is incremented before the state is cleared.
               counter.setIntValue(counter.getIntValue() + 1);
               state.setValue(null);
               return unit;
            }
            case 26: {
               LayoutTreeNode layoutNode = (LayoutTreeNode) first;
               Ref.ObjectRef holder = (Ref.ObjectRef) second;
               NodeChain chain = layoutNode.nodes;
               // Walk the node chain, including delegates, and apply each semantics modifier.
               if ((chain.tail.aggregateChildKindSet & 8) != 0) {
                  for (ModifierElementNode head = chain.head; head != null; head = head.child) {
                     if ((head.kindSet & 8) != 0) {
                        ModifierElementNode node = head;
                        NodeStack stack = null;
                        while (node != null) {
                           if (node instanceof SemanticsModifierNode) {
                              SemanticsModifierNode modifier = (SemanticsModifierNode) node;
                              // A merging modifier puts a new config in holder, replacing any
                              // earlier one. Modifiers after it apply into that new config.
                              if (modifier.getShouldMergeDescendantSemantics()) {
                                 SemanticsConfig config = new SemanticsConfig();
                                 holder.element = config;
                                 config.mergeDescendants = true;
                              }
                              if (modifier.getShouldClearDescendantSemantics()) {
                                 ((SemanticsConfig) holder.element).clearDescendants = true;
                              }
                              modifier.applySemantics((SemanticsPropertyReceiver) holder.element);
                           } else if ((node.kindSet & 8) != 0 && node instanceof DelegatingElement) {
                              ModifierElementNode delegate = ((DelegatingElement) node).delegate;
                              // A single matching delegate is followed directly without the stack.
                              // With two or more, all of them are pushed onto a lazily created
                              // stack (16 initial slots) and popped in turn.
                              int count = 0;
                              for (; delegate != null; delegate = delegate.next) {
                                 if ((delegate.kindSet & 8) != 0) {
                                    if (++count == 1) {
                                       node = delegate;
                                    } else {
                                       if (stack == null) {
                                          stack = new NodeStack(new ModifierElementNode[16]);
                                       }
                                       if (node != null) {
                                          stack.add(node);
                                          node = null;
                                       }
                                       stack.add(delegate);
                                    }
                                 }
                              }
                              // Skips the pop so that the single delegate just chosen is processed
                              // next.
                              if (count == 1) {
                                 continue;
                              }
                           }
                           node = NodeUtils.popOrNull(stack);
                        }
                     }
                  }
               }
               return unit;
            }
            case 27: {
               StyleSpec spec = (StyleSpec) first;
               StyleHost host = (StyleHost) second;
               return new StyledNode(spec, EmptyMapValue.INSTANCE, host);
            }
            case 28: {
               EventLogger logger = (EventLogger) first;
               KeyValue[] params = new KeyValue[1];
               String orientation = (String) second;
               params[0] = new KeyValue("orientation", orientation);
               // The event name and its one parameter key are both "orientation".
               logger.logEvent("orientation", params);
               return unit;
            }
            default: {
               SaveDialog dialog = (SaveDialog) first;
               EventLogger logger = (EventLogger) second;
               // The dialog is closed before the name is logged.
               SaveDialog.close(dialog);
               logger.logName("save_as");
               return unit;
            }
         }
         return result;
   }
}
