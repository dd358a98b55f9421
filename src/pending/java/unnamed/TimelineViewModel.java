/*
 * Keeps a timeline editor's observable state as Compose snapshot values, plus a text-editing model
 * and the handlers bound to it. The constructor seeds an ObjectQueue whose Selection and
 * EditingBuffer share one empty text and one starting range, then creates each flag with
 * mutableStateOf under structural equality, so writing a value equal to the current one is not
 * treated as a change. Getters read a state's value and cast it to the expected type, and the two
 * setters replace the start and end states with new zi2 wrappers.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.ui.text.input.EditingBuffer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds observable timeline and text-editing state; each LazyValue is read through getValue.
 */
public final class TimelineViewModel {
   public final MutableState isPlaying;
   public final MutableState volume;
   public final MutableState cursorState;
   public final MutableState mode;
   public final MutableState isLooping;
   public final MutableState isMuted;
   public final MutableState isDirty;
   public final MutableState isLocked;
   public TimelineHost host;
   public boolean initialized;
   public final MutableState hasFocus;
   public final ImeActionHandler imeActions;
   public final MutableState isSelecting;
   public final MutableState isDragging;
   public final ObjectQueue editorModel;
   public ValueCallback onChange;
   public LayoutCoordinates activeSession;
   public final UpdateHandler updateStart;
   public final UpdateHandler updateEnd;
   public final UpdateHandler updateTick;
   public AnnotatedText scope;
   public ki2 pendingState;
   public final PaintStyle timer;
   public final TrackContext repository;
   public final onImeActionHolder options;
   public long epoch;
   public final MutableState startTime;
   public final MutableState endTime;

   public TimelineViewModel(TimelineHost host, TrackContext repository, onImeActionHolder options) {
      this.host = host;
      this.repository = repository;
      this.options = options;
      // Selection and buffer start from the same empty text and range, so they agree before any
      // edit.
      ObjectQueue queue = new ObjectQueue();
      AnnotatedText emptyText = TextDefaults.EMPTY;
      // This one value seeds the selection and both time states, so all three start from the same
      // range.
      long zeroRange = zi2.b;
      Selection selection = new Selection(emptyText, zeroRange, null);
      queue.selection = selection;
      // The buffer takes the range back from the selection rather than zeroRange, so the buffer
      // and the selection start with the same range.
      queue.buffer = new EditingBuffer(emptyText, selection.range);
      this.editorModel = queue;
      this.isPlaying = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
      this.volume = SnapshotStateKt.mutableStateOf(new Volume(0.0F), SnapshotStateKt.structuralEqualityPolicy());
      this.cursorState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
      this.mode = SnapshotStateKt.mutableStateOf(SelectionMode.None, SnapshotStateKt.structuralEqualityPolicy());
      this.isLooping = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
      this.isMuted = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
      this.isDirty = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
      this.isLocked = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
      // initialized is already true once constructed. hasFocus starts true while the other flags
      // start false.
      this.initialized = true;
      this.hasFocus = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
      // The handler is built from options, which must already be assigned above, or it would
      // receive null.
      this.imeActions = new ImeActionHandler(this.options);
      this.isSelecting = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
      this.isDragging = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
      this.onChange = new ChangeListener(0);
      // The three update handlers share this model and differ only in their ids, 1 to 3.
      this.updateStart = new UpdateHandler(this, 1);
      this.updateEnd = new UpdateHandler(this, 2);
      this.updateTick = new UpdateHandler(this, 3);
      this.timer = TabUiUtils.create();
      this.epoch = ColorMath.DEFAULT;
      // Each time state gets its own zi2 object, though both wrap the same starting range.
      this.startTime = SnapshotStateKt.mutableStateOf(new zi2(zeroRange), SnapshotStateKt.structuralEqualityPolicy());
      this.endTime = SnapshotStateKt.mutableStateOf(new zi2(zeroRange), SnapshotStateKt.structuralEqualityPolicy());
   }

   public final SelectionMode getMode() {
      return (SelectionMode) this.mode.getValue();
   }

   /**
    * The result comes from isPlaying, unboxed from the stored Boolean; there is no separate
    * enabled flag.
    */
   public final boolean isEnabled() {
      return (Boolean) this.isPlaying.getValue();
   }

   /**
    * Returns the stored session only while its w() check passes, otherwise null.
    */
   public final LayoutCoordinates getActiveSession() {
      LayoutCoordinates session = this.activeSession;
      // A session that is set but no longer attached is returned as null, the same as one never
      // set, so callers must check for null either way.
      return session != null && session.isAttached() ? session : null;
   }

   public final ri2 getCursor() {
      return (ri2) this.cursorState.getValue();
   }

   /**
    * Each set stores a new zi2 wrapper around the range.
    */
   public final void setEndTime(long range) {
      // Writing to the state makes snapshot readers of endTime observe the new wrapper;
      // setStartTime does the same for startTime.
      this.endTime.setValue(new zi2(range));
   }

   public final void setStartTime(long range) {
      this.startTime.setValue(new zi2(range));
   }
}
