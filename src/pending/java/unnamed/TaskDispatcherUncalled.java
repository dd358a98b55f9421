package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.DerivedState;
import androidx.compose.ui.geometry.Rect;
import androidx.collection.MutableObjectIntMap;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableState;
import art.capycanvas.CanvasHost;
import art.capycanvas.Native;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

/**
 * The TaskDispatcher kinds that nothing builds, moved here unchanged out of TaskDispatcher.transform:
 * 9 (pruning the state reads a gesture recorded, a Compose snapshot-observer copy) and 10 (placing a
 * scrolled box, Compose's scrolling layout copy), 12 (the divider measure of a VerticalScrollModifier,
 * which nothing builds) and the default branch (the active drag divider of DragDividerContent, which
 * nothing builds). They name types and members no file defines (BaseRecorder, Recorder, TrackedSet,
 * GestureState.position/tracker/listener, DrawState, VerticalScrollModifier.dividerState,
 * ToggleState.isActive), and 11 (the text field key commands: its only builder, ActionHandler4's
 * default kind, is built only by KeyEventHandlerComposable, which nothing builds; it names the text
 * field copies no file defines: KeyProcessor, TextQuery, CursorMemory, LayoutState, Environment,
 * TextHistory, InputSession).
 * TaskDispatcher throws for these kinds.
 */
final class TaskDispatcherUncalled {
   public final byte kind;
   public final Object target;
   public final Object payload;
   public final int index;

   TaskDispatcherUncalled(byte kind, int index, Object target, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
      this.index = index;
   }

   public final Object transform(Object data) {
         Object result = null;
         Unit unit = Unit.INSTANCE;
         LayoutState layout = null;
         switch (this.kind) {
            case 9: {
               GestureState gesture = (GestureState) this.target;
               MutableObjectIntMap map = (MutableObjectIntMap) this.payload;
               BaseRecorder recorder = (BaseRecorder) data;
               // Pruning runs only when the gesture is still at this index, the map matches
               // gesture.tracker by StringUtils.areEqual, and data is a Recorder. Otherwise
               // nothing changes.
               if (gesture.position == this.index && StringUtils.areEqual(map, gesture.tracker) && recorder instanceof Recorder) {
                  long[] metadata = map.metadata;
                  // The final metadata word is never scanned as a group. With fewer than two
                  // words, lastGroup is negative and nothing is removed.
                  int lastGroup = metadata.length - 2;
                  if (lastGroup >= 0) {
                     int group = 0;
                     while (true) {
                        long word = metadata[group];
                        // Skip groups that hold no occupied slot
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                           // Each metadata word covers a group of eight slots. Groups before the
                           // last visit all 8; the last group visits 7. For example, group 0 with
                           // lastGroup 2 gives ~(-2) >>> 31 = 0, so 8 slots, while group 2 gives
                           // ~0 >>> 31 = 1, so 7.
                           int slotCount = 8 - (~(group - lastGroup) >>> 31);
                           for (int slot = 0; slot < slotCount; slot++) {
                              // A control byte below 128 (top bit clear) marks an occupied slot.
                              // Any other byte is passed over without touching keys or values.
                              if ((word & 0xffL) < 128L) {
                                 int slotIndex = (group << 3) + slot;
                                 Object key = map.keys[slotIndex];
                                 boolean remove;
                                 // Entries whose stored value differs from this index are removed.
                                 // Entries recorded with this index are kept.
                                 if (map.values[slotIndex] != this.index) {
                                    remove = true;
                                 } else {
                                    remove = false;
                                 }
                                 if (remove) {
                                    Recorder active = (Recorder) recorder;
                                    TrackedSet observations = active.observations;
                                    // This observation is dropped before the contains check below.
                                    // A derived state therefore loses its derivedStates entries
                                    // only once no observation of it remains.
                                    ComposeUtilsKt.removeMatchingValue(observations, key, gesture);
                                    if (key instanceof DerivedState) {
                                       DerivedState derived = (DerivedState) key;
                                       if (!observations.contains(derived)) {
                                          ComposeUtilsKt.removeEntriesWithValue(active.derivedStates, derived);
                                       }
                                       TrackedSet listener = gesture.listener;
                                       if (listener != null) {
                                          listener.remove(key);
                                       }
                                    }
                                 }
                                 if (remove) {
                                    // The map slot is cleared only after the observer bookkeeping,
                                    // while key is still the value read from this slot. Because
                                    // word was copied before the slot loop, removals do not change
                                    // which slots this group visits.
                                    map.removeValueAt(slotIndex);
                                 }
                              }
                              // Shifts the next slot's control byte into the low eight bits.
                              word >>= 8;
                           }
                           // Fewer than eight slots means this was the last group, so the scan
                           // ends.
                           if (slotCount != 8) {
                              break;
                           }
                        }
                        if (group == lastGroup) {
                           break;
                        }
                        group++;
                     }
                  }
               }
               break;
            }
            case 10: {
               androidx.compose.ui.graphics.drawscope.DrawContext state = (androidx.compose.ui.graphics.drawscope.DrawContext) this.target;
               LayoutBox box = (LayoutBox) this.payload;
               PlacementScope scope = (PlacementScope) data;
               // Scroll is clamped to between 0 and index before being negated. For example, a
               // scroll of 250 with an index of 200 gives an offset of -200, and a scroll of -5
               // gives 0.
               int scroll = state.scrollState.offsetState.getIntValue();
               if (scroll < 0) {
                  scroll = 0;
               }
               int offset = -(scroll <= this.index ? scroll : this.index);
               int x;
               // A vertical state shifts the box along y; otherwise the same offset is applied to
               // x and y stays 0.
               if (state.isVertical) {
                  x = 0;
               } else {
                  x = offset;
                  offset = 0;
               }
               // clipped is set only for this one placement and is reset straight after.
               scope.clipped = true;
               PlacementScope.placeRelativeWithLayer(scope, box, x, offset);
               scope.clipped = false;
               break;
            }
            case 12: {
               VerticalScrollModifier modifier = (VerticalScrollModifier) this.target;
               LayoutBox box = (LayoutBox) this.payload;
               PlacementScope scope = (PlacementScope) data;
               int cursorOffset = modifier.cursorOffset;
               DividerState dividerState = modifier.dividerState;
               Variant variant = modifier.variant;
               // layout stays null when the provider yields no environment, and cursorRect then
               // receives null.
               Environment environment = (Environment) modifier.layoutProvider.get();
               if (environment != null) {
                  ExpressionsKt.observe(environment.source, 3);
               }
               if (environment != null) {
                  layout = (LayoutState) environment.layoutState;
                  result = layout;
               }
               Rect cursorRect = QuizUiParts.cursorRect(scope, cursorOffset, variant, layout, false, box.centerX);
               dividerState.update(Orientation.Vertical, cursorRect, this.index, box.centerY);
               // The divider offset is negated and rounded. For example, an offset of 12.6 places
               // the box at y = -13.
               PlacementScope.placeRelativeWithDirection(scope, box, 0, Math.round(-dividerState.offset.getFloatValue()));
               break;
            }
            default: {
               CanvasHost host = (CanvasHost) this.target;
               MutableState activeState = (MutableState) this.payload;
               ToggleState toggle = (ToggleState) data;
               activeState.setValue(toggle.isActive());
               if (toggle.isActive()) {
                  host.activeIndex = this.index;
                  break;
               }
               Integer active = host.activeIndex;
               // On deactivation activeIndex is cleared only if this index still owns it, so a
               // newer owner is kept.
               if (active != null && active.intValue() == this.index) {
                  host.activeIndex = null;
               }
               break;
            }
            case 11: {
               KeyProcessor processor = (KeyProcessor) this.target;
               Ref.BooleanRef consumed = (Ref.BooleanRef) this.payload;
               TextQuery query = (TextQuery) data;
               // Cases 27 to 42 repeat a movement from the cases above and then call
               // applySelection. Cases 12 and 48 do nothing, and any other ordinal goes to
               // throwNoWhenBranchMatched.
               switch (CanvasHelpers.commandOrdinal(this.index)) {
                  case 0:
                     query.cursorMemory.cachedX = null;
                     if (query.annotatedText.text.length() > 0) {
                        // A non-collapsed selection collapses to the edge in the direction of
                        // travel instead of moving the cursor. In LTR text, left goes to the
                        // minimum; in RTL text, left goes to the maximum.
                        if (TextRange.isCollapsed(query.selection)) {
                           query.moveCursorLeft();
                        } else {
                           boolean ltr = query.isLtr();
                           long selection = query.selection;
                           if (ltr) {
                              int min = TextRange.min(selection);
                              query.setSelection(min, min);
                           } else {
                              int max = TextRange.max(selection);
                              query.setSelection(max, max);
                           }
                        }
                     }
                     break;
                  case 1:
                     query.cursorMemory.cachedX = null;
                     if (query.annotatedText.text.length() > 0) {
                        if (TextRange.isCollapsed(query.selection)) {
                           query.moveCursorRight();
                        } else {
                           boolean ltr = query.isLtr();
                           long selection = query.selection;
                           if (ltr) {
                              int max = TextRange.max(selection);
                              query.setSelection(max, max);
                           } else {
                              int min = TextRange.min(selection);
                              query.setSelection(min, min);
                           }
                        }
                     }
                     break;
                  case 2: {
                     CursorMemory memory = query.cursorMemory;
                     memory.cachedX = null;
                     String text = query.annotatedText.text;
                     if (text.length() > 0) {
                        // In RTL text the word directions swap, so this command asks for the
                        // previous word offset instead. A null offset leaves the selection
                        // unchanged.
                        if (query.isLtr()) {
                           memory.cachedX = null;
                           if (text.length() > 0) {
                              Number offset = query.nextWordOffset();
                              if (offset != null) {
                                 int value = offset.intValue();
                                 query.setSelection(value, value);
                              }
                           }
                        } else {
                           memory.cachedX = null;
                           if (text.length() > 0) {
                              Number offset = query.previousWordOffset();
                              if (offset != null) {
                                 int value = offset.intValue();
                                 query.setSelection(value, value);
                              }
                           }
                        }
                     }
                     break;
                  }
                  case 3: {
                     CursorMemory memory = query.cursorMemory;
                     memory.cachedX = null;
                     String text = query.annotatedText.text;
                     if (text.length() > 0) {
                        if (query.isLtr()) {
                           memory.cachedX = null;
                           if (text.length() > 0) {
                              Number offset = query.previousWordOffset();
                              if (offset != null) {
                                 int value = offset.intValue();
                                 query.setSelection(value, value);
                              }
                           }
                        } else {
                           memory.cachedX = null;
                           if (text.length() > 0) {
                              Number offset = query.nextWordOffset();
                              if (offset != null) {
                                 int value = offset.intValue();
                                 query.setSelection(value, value);
                              }
                           }
                        }
                     }
                     break;
                  }
                  case 4:
                     query.moveCursorNextParagraph();
                     break;
                  case 5:
                     query.moveCursorPrevParagraph();
                     break;
                  case 6:
                     query.moveCursorLineStart();
                     break;
                  case 7:
                     query.moveCursorLineEnd();
                     break;
                  case 8:
                     query.cursorMemory.cachedX = null;
                     if (query.annotatedText.text.length() > 0) {
                        if (query.isLtr()) {
                           query.moveCursorLineStart();
                        } else {
                           query.moveCursorLineEnd();
                        }
                     }
                     break;
                  case 9:
                     query.cursorMemory.cachedX = null;
                     if (query.annotatedText.text.length() > 0) {
                        if (query.isLtr()) {
                           query.moveCursorLineEnd();
                        } else {
                           query.moveCursorLineStart();
                        }
                     }
                     break;
                  // Line moves need a text layout. Without one the selection stays as it is.
                  case 10:
                     if (query.annotatedText.text.length() > 0) {
                        LayoutState textLayout = query.layout;
                        if (textLayout != null) {
                           int offset = query.lineOffset(textLayout, -1);
                           query.setSelection(offset, offset);
                        }
                     }
                     break;
                  case 11:
                     if (query.annotatedText.text.length() > 0) {
                        LayoutState textLayout = query.layout;
                        if (textLayout != null) {
                           int offset = query.lineOffset(textLayout, 1);
                           query.setSelection(offset, offset);
                        }
                     }
                     break;
                  case 12:
                  case 48:
                     break;
                  case 13:
                     if (query.annotatedText.text.length() > 0) {
                        // Page moves need a viewport. Without one the selection stays as it is.
                        Environment viewport = query.viewport;
                        if (viewport != null) {
                           int offset = query.pageOffset(viewport, -1);
                           query.setSelection(offset, offset);
                        }
                     }
                     break;
                  case 14:
                     if (query.annotatedText.text.length() > 0) {
                        Environment viewport = query.viewport;
                        if (viewport != null) {
                           int offset = query.pageOffset(viewport, 1);
                           query.setSelection(offset, offset);
                        }
                     }
                     break;
                  case 15:
                     query.cursorMemory.cachedX = null;
                     if (query.annotatedText.text.length() > 0) {
                        query.setSelection(0, 0);
                     }
                     break;
                  case 16: {
                     query.cursorMemory.cachedX = null;
                     AnnotatedText annotated = query.annotatedText;
                     if (annotated.text.length() > 0) {
                        int length = annotated.text.length();
                        query.setSelection(length, length);
                     }
                     break;
                  }
                  case 17:
                     processor.selectionManager.copy(false);
                     break;
                  case 18:
                     processor.selectionManager.paste();
                     break;
                  case 19:
                     processor.selectionManager.cut();
                     break;
                  case 20: {
                     List commands = query.deleteCommands(new TransformDispatcher((byte) 11));
                     // A null command list means there is nothing to delete, and no commands are
                     // applied.
                     if (commands != null) {
                        processor.applyCommands(commands);
                     }
                     break;
                  }
                  case 21: {
                     List commands = query.deleteCommands(new TransformDispatcher((byte) 12));
                     if (commands != null) {
                        processor.applyCommands(commands);
                     }
                     break;
                  }
                  case 22: {
                     List commands = query.deleteCommands(new TransformDispatcher((byte) 13));
                     if (commands != null) {
                        processor.applyCommands(commands);
                     }
                     break;
                  }
                  case 23: {
                     List commands = query.deleteCommands(new TransformDispatcher((byte) 14));
                     if (commands != null) {
                        processor.applyCommands(commands);
                     }
                     break;
                  }
                  case 24: {
                     List commands = query.deleteCommands(new TransformDispatcher((byte) 15));
                     if (commands != null) {
                        processor.applyCommands(commands);
                     }
                     break;
                  }
                  case 25: {
                     List commands = query.deleteCommands(new TransformDispatcher((byte) 16));
                     if (commands != null) {
                        processor.applyCommands(commands);
                     }
                     break;
                  }
                  case 26: {
                     query.cursorMemory.cachedX = null;
                     AnnotatedText annotated = query.annotatedText;
                     if (annotated.text.length() > 0) {
                        query.setSelection(0, annotated.text.length());
                     }
                     break;
                  }
                  case 27:
                     query.moveCursorLeft();
                     query.applySelection();
                     break;
                  case 28:
                     query.moveCursorRight();
                     query.applySelection();
                     break;
                  case 29:
                     if (query.annotatedText.text.length() > 0) {
                        LayoutState textLayout = query.layout;
                        if (textLayout != null) {
                           int offset = query.lineOffset(textLayout, -1);
                           query.setSelection(offset, offset);
                        }
                     }
                     query.applySelection();
                     break;
                  case 30:
                     if (query.annotatedText.text.length() > 0) {
                        LayoutState textLayout = query.layout;
                        if (textLayout != null) {
                           int offset = query.lineOffset(textLayout, 1);
                           query.setSelection(offset, offset);
                        }
                     }
                     query.applySelection();
                     break;
                  case 31:
                     if (query.annotatedText.text.length() > 0) {
                        Environment viewport = query.viewport;
                        if (viewport != null) {
                           int offset = query.pageOffset(viewport, -1);
                           query.setSelection(offset, offset);
                        }
                     }
                     query.applySelection();
                     break;
                  case 32:
                     if (query.annotatedText.text.length() > 0) {
                        Environment viewport = query.viewport;
                        if (viewport != null) {
                           int offset = query.pageOffset(viewport, 1);
                           query.setSelection(offset, offset);
                        }
                     }
                     query.applySelection();
                     break;
                  case 33:
                     query.cursorMemory.cachedX = null;
                     if (query.annotatedText.text.length() > 0) {
                        query.setSelection(0, 0);
                     }
                     query.applySelection();
                     break;
                  case 34: {
                     query.cursorMemory.cachedX = null;
                     AnnotatedText annotated = query.annotatedText;
                     if (annotated.text.length() > 0) {
                        int length = annotated.text.length();
                        query.setSelection(length, length);
                     }
                     query.applySelection();
                     break;
                  }
                  case 35: {
                     CursorMemory memory = query.cursorMemory;
                     memory.cachedX = null;
                     String text = query.annotatedText.text;
                     if (text.length() > 0) {
                        if (query.isLtr()) {
                           memory.cachedX = null;
                           if (text.length() > 0) {
                              Number offset = query.previousWordOffset();
                              if (offset != null) {
                                 int value = offset.intValue();
                                 query.setSelection(value, value);
                              }
                           }
                        } else {
                           memory.cachedX = null;
                           if (text.length() > 0) {
                              Number offset = query.nextWordOffset();
                              if (offset != null) {
                                 int value = offset.intValue();
                                 query.setSelection(value, value);
                              }
                           }
                        }
                     }
                     query.applySelection();
                     break;
                  }
                  case 36: {
                     CursorMemory memory = query.cursorMemory;
                     memory.cachedX = null;
                     String text = query.annotatedText.text;
                     if (text.length() > 0) {
                        if (query.isLtr()) {
                           memory.cachedX = null;
                           if (text.length() > 0) {
                              Number offset = query.nextWordOffset();
                              if (offset != null) {
                                 int value = offset.intValue();
                                 query.setSelection(value, value);
                              }
                           }
                        } else {
                           memory.cachedX = null;
                           if (text.length() > 0) {
                              Number offset = query.previousWordOffset();
                              if (offset != null) {
                                 int value = offset.intValue();
                                 query.setSelection(value, value);
                              }
                           }
                        }
                     }
                     query.applySelection();
                     break;
                  }
                  case 37:
                     query.moveCursorNextParagraph();
                     query.applySelection();
                     break;
                  case 38:
                     query.moveCursorPrevParagraph();
                     query.applySelection();
                     break;
                  case 39:
                     query.moveCursorLineStart();
                     query.applySelection();
                     break;
                  case 40:
                     query.moveCursorLineEnd();
                     query.applySelection();
                     break;
                  case 41:
                     query.cursorMemory.cachedX = null;
                     if (query.annotatedText.text.length() > 0) {
                        if (query.isLtr()) {
                           query.moveCursorLineStart();
                        } else {
                           query.moveCursorLineEnd();
                        }
                     }
                     query.applySelection();
                     break;
                  case 42:
                     query.cursorMemory.cachedX = null;
                     if (query.annotatedText.text.length() > 0) {
                        if (query.isLtr()) {
                           query.moveCursorLineEnd();
                        } else {
                           query.moveCursorLineStart();
                        }
                     }
                     query.applySelection();
                     break;
                  case 43:
                     query.cursorMemory.cachedX = null;
                     if (query.annotatedText.text.length() > 0) {
                        long selection = query.selection;
                        // The low 32 bits hold the selection end
                        int end = (int) (selection & 0xffffffffL);
                        query.setSelection(end, end);
                     }
                     break;
                  case 44: {
                     // Multi-line fields insert a newline. Single-line fields run the IME action
                     // instead, and consumed takes its result.
                     if (!processor.singleLine) {
                        processor.applyCommands(ComposeHelpers.listOf(new TextInput((byte) 0, 1, "\n")));
                        break;
                     }
                     InputSession session = processor.fieldState.inputSession;
                     int imeAction = processor.imeAction;
                     consumed.element = session.owner.actionRunner.perform(imeAction);
                     break;
                  }
                  case 45:
                     // Single-line fields insert no tab and report the key as not consumed.
                     if (!processor.singleLine) {
                        processor.applyCommands(ComposeHelpers.listOf(new TextInput((byte) 0, 1, "\t")));
                        break;
                     }
                     consumed.element = false;
                     break;
                  case 46: {
                     // Records the current value before stepping back through the history.
                     processor.history.record(TextFieldValue.copy(query.value, query.annotatedText, query.selection, 4));
                     TextHistory history = processor.history;
                     HistoryEntry undoTop = history.undoStack;
                     if (undoTop != null) {
                        HistoryEntry previous = (HistoryEntry) undoTop.next;
                        // Undo needs both a top entry and one beneath it, so the bottom entry is
                        // never popped. The popped length is subtracted from totalLength, and the
                        // popped value moves onto the redo stack.
                        if (previous != null) {
                           history.undoStack = previous;
                           history.totalLength -= ((TextFieldValue) undoTop.value).annotatedText.text.length();
                           TextFieldValue undone = (TextFieldValue) undoTop.value;
                           HistoryEntry redoTop = history.redoStack;
                           history.redoStack = new HistoryEntry(redoTop, undone);
                           result = (TextFieldValue) previous.value;
                        }
                     }
                     // result is still null unless a step was taken, so onValueChange fires only
                     // when the value changed.
                     if (result != null) {
                        processor.onValueChange.transform(result);
                     }
                     break;
                  }
                  case 47: {
                     TextHistory history = processor.history;
                     HistoryEntry redoTop = history.redoStack;
                     // Redo pops one entry, pushes it back onto the undo stack and adds its text
                     // length to totalLength. An empty redo stack leaves everything unchanged.
                     if (redoTop != null) {
                        history.redoStack = (HistoryEntry) redoTop.next;
                        TextFieldValue redone = (TextFieldValue) redoTop.value;
                        HistoryEntry undoTop = history.undoStack;
                        history.undoStack = new HistoryEntry(undoTop, redone);
                        int totalLength = history.totalLength;
                        history.totalLength = redone.annotatedText.text.length() + totalLength;
                        result = (TextFieldValue) redoTop.value;
                     }
                     if (result != null) {
                        processor.onValueChange.transform(result);
                     }
                     break;
                  }
                  default:
                     ExceptionThrower.throwNoWhenBranchMatched();
                     return null;
               }
               break;
            }
         }
         return unit;
   }
}
