/*
 * Connects a View's text field state to the platform InputMethodManager. Start, show, hide and
 * stop requests are appended to commandQueue, and a TaskRunnable is handed to the executor only
 * while pendingCommand is null. updateState pushes each new value to live ImeConnections held
 * through weak references. It then reports the new selection, refreshes the active connections, or
 * restarts input. updateTextLayout records layout data in a CursorAnchorMonitor under its lock,
 * and updateState clears that data again.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function1;

public final class AndroidTextInput implements PlatformInputHandler {
    public final View view;
    /**
     * Holds the view as target, a lazy value read as the InputMethodManager, and a CanvasHolder
     * over the view; every IME call below goes through it.
     */
    public final ContextHolder inputMethodWrapper;
    public final Executor executor;
    public Function1 onEditCommand;
    public Function1 onImeAction;
    public ai2 textFieldValue;
    public ImeOptions imeOptions;
    /**
     * WeakReferences to ImeConnection; the loops here skip cleared entries rather than removing
     * them.
     */
    public final ArrayList connections;
    public boolean active;
    public final LazyValue inputMethodManager;
    public Rect cursorRect;
    public final CursorAnchorMonitor inputState;
    public final MutableNodeVector commandQueue;
    /**
     * Non-null once a runnable has been submitted; enqueueCommand submits only while this is null.
     */
    public TaskRunnable pendingCommand;

    public AndroidTextInput(View view, KeyEventHandler2 manager, Executor executor) {
        // The wrapper is built first because the CursorAnchorMonitor below takes it as well.
        ContextHolder inputMethodWrapper = new ContextHolder();
        inputMethodWrapper.target = view;
        inputMethodWrapper.lazyValue = DrawingUriHelper.createLazy(new ViewLambda(17, inputMethodWrapper));
        inputMethodWrapper.helper = new CanvasHolder(view);
        this.view = view;
        this.inputMethodWrapper = inputMethodWrapper;
        this.executor = executor;
        // Placeholder callbacks until startInput installs the caller's; stopInput swaps in other
        // defaults.
        this.onEditCommand = new DefaultCallback(16);
        this.onImeAction = new DefaultCallback(17);
        this.textFieldValue = new ai2(RangeValue.EMPTY, 4, "");
        this.imeOptions = ImeOptions.Default;
        this.connections = new ArrayList();
        this.inputMethodManager = DrawingUriHelper.createLazy(new ServiceLambda(13, this));
        this.inputState = new CursorAnchorMonitor(manager, inputMethodWrapper);
        this.commandQueue = new MutableNodeVector(new InputCommand[16]);
    }

    @Override
    public final void startInput() {
        enqueueCommand(InputCommand.StartInput);
    }

    @Override
    public final void updateState(ai2 oldValue, ai2 newValue) {
        // Compares against the stored value before it is overwritten below; true if the selection
        // ranges or the c values differ.
        boolean selectionChanged = !RangeValue.equalRanges(this.textFieldValue.b, newValue.b)
                || !yt0.x(this.textFieldValue.c, newValue.c);
        this.textFieldValue = newValue;
        int count = this.connections.size();
        for (int i = 0; i < count; i++) {
            ImeConnection connection =
                    (ImeConnection) ((WeakReference) this.connections.get(i)).get();
            if (connection != null) {
                connection.value = newValue;
            }
        }
        CursorAnchorMonitor inputState = this.inputState;
        // Drops the layout data that updateTextLayout recorded for the previous value.
        synchronized (inputState.lock) {
            inputState.value = null;
            inputState.composition = null;
            inputState.layoutState = null;
            inputState.textStyle = TextStyles.DEFAULT;
            inputState.decorationBounds = null;
            inputState.textBounds = null;
        }
        // In the first branch, old and new values match per yt0.x, so only a changed selection is
        // sent. In the second, oldValue is null, or the a.f fields match and either the b ranges
        // differ or the c values match; active connections then get the value, extracted text and
        // selection. Any other change restarts input.
        if (yt0.x(oldValue, newValue)) {
            if (selectionChanged) {
                ContextHolder wrapper = this.inputMethodWrapper;
                int selectionStart = RangeValue.start(newValue.b);
                int selectionEnd = RangeValue.end(newValue.b);
                RangeValue composition = this.textFieldValue.c;
                // -1 marks the absence of a composition range.
                int compositionStart = composition != null ? RangeValue.start(composition.packed) : -1;
                RangeValue composition0 = this.textFieldValue.c;
                int compositionEnd = composition0 != null ? RangeValue.end(composition0.packed) : -1;
                ((InputMethodManager) ((LazyValue) wrapper.lazyValue)
                                .getValue())
                        .updateSelection(
                                (View) wrapper.target,
                                selectionStart,
                                selectionEnd,
                                compositionStart,
                                compositionEnd);
            }
        } else if (oldValue == null
                || (yt0.x(oldValue.a.f, newValue.a.f)
                        && (!RangeValue.equalRanges(oldValue.b, newValue.b)
                                || yt0.x(oldValue.c, newValue.c)))) {
            int connectionCount = this.connections.size();
            for (int i = 0; i < connectionCount; i++) {
                ImeConnection connection =
                        (ImeConnection) ((WeakReference) this.connections.get(i)).get();
                if (connection != null) {
                    ai2 textFieldValue = this.textFieldValue;
                    ContextHolder inputMethodWrapper = this.inputMethodWrapper;
                    // Only active connections receive the value and the IME updates here.
                    if (connection.active) {
                        connection.value = textFieldValue;
                        // Extracted text goes only to connections monitoring it, tagged with their
                        // extractedTextToken.
                        if (connection.monitorExtractedText) {
                            int batchAutoCompleteCount = connection.extractedTextToken;
                            ExtractedText extractedText =
                                    yf.B0(textFieldValue);
                            InputMethodManager manager =
                                    (InputMethodManager) ((LazyValue) inputMethodWrapper.lazyValue).getValue();
                            View inputMethodWrapperView = (View) inputMethodWrapper.target;
                            manager.updateExtractedText(
                                    inputMethodWrapperView, batchAutoCompleteCount, extractedText);
                        }
                        RangeValue composition = textFieldValue.c;
                        int compositionStart =
                                composition != null ? RangeValue.start(composition.packed) : -1;
                        RangeValue composition0 = textFieldValue.c;
                        int compositionEnd =
                                composition0 != null ? RangeValue.end(composition0.packed) : -1;
                        int selectionStart = RangeValue.start(textFieldValue.b);
                        int selectionEnd = RangeValue.end(textFieldValue.b);
                        ((InputMethodManager)
                                        ((LazyValue) inputMethodWrapper.lazyValue).getValue())
                                .updateSelection(
                                        (View) inputMethodWrapper.target,
                                        selectionStart,
                                        selectionEnd,
                                        compositionStart,
                                        compositionEnd);
                    }
                }
            }
        } else {
            // Restarting makes the IME begin a fresh session for the view instead of updating the
            // existing one.
            ContextHolder inputMethodWrapper = this.inputMethodWrapper;
            ((InputMethodManager) ((LazyValue) inputMethodWrapper.lazyValue).getValue())
                    .restartInput((View) inputMethodWrapper.target);
        }
    }

    @Override
    public final void showKeyboard() {
        enqueueCommand(InputCommand.ShowKeyboard);
    }

    @Override
    public final void hideKeyboard() {
        enqueueCommand(InputCommand.HideKeyboard);
    }

    @Override
    public final void startInput(ai2 value, ImeOptions imeOptions, or1 onEditCommand,
                        ImeActionCallback onImeAction) {
        // Stores the value, options and callbacks, then queues StartInput just like the
        // no-argument overload.
        this.active = true;
        this.textFieldValue = value;
        this.imeOptions = imeOptions;
        this.onEditCommand = onEditCommand;
        this.onImeAction = onImeAction;
        enqueueCommand(InputCommand.StartInput);
    }

    @Override
    public final void stopInput() {
        // Marks input inactive and drops the caller's callbacks and cursor rectangle before
        // StopInput is queued.
        this.active = false;
        this.onEditCommand = new DefaultCallback(14);
        this.onImeAction = new DefaultCallback(15);
        this.cursorRect = null;
        enqueueCommand(InputCommand.StopInput);
    }

    @Override
    public final void notifyFocusedRect(Bounds bounds) {
        // Each edge is rounded to an int by CoroutineScopeFactory.round.
        this.cursorRect = new Rect(
                CoroutineScopeFactory.round(bounds.left),
                CoroutineScopeFactory.round(bounds.top),
                CoroutineScopeFactory.round(bounds.right),
                CoroutineScopeFactory.round(bounds.bottom));
        // With no connection open, the view itself is asked to bring the rectangle on screen; a
        // copy is passed, so the call cannot alter cursorRect.
        if (this.connections.isEmpty()) {
            Rect cursorRect = this.cursorRect;
            if (cursorRect != null) {
                Rect newCursorRect = new Rect(cursorRect);
                this.view.requestRectangleOnScreen(newCursorRect);
            }
        }
    }

    @Override
    public final void updateTextLayout(
            ai2 value,
            CompositionInfo composition,
            LayoutState layoutState,
            TextStyleSpec textStyle,
            Bounds decorationBoxBounds,
            Bounds textBounds) {
        CursorAnchorMonitor inputState = this.inputState;
        synchronized (inputState.lock) {
            inputState.value = value;
            inputState.composition = composition;
            inputState.layoutState = layoutState;
            inputState.textStyle = textStyle;
            inputState.decorationBounds = decorationBoxBounds;
            inputState.textBounds = textBounds;
            // Dispatch happens only while monitoring or immediate is set; otherwise the data is
            // only stored.
            if (inputState.monitoring || inputState.immediate) {
                inputState.dispatchUpdate();
            }
        }
    }

    /**
     * Appends the command; while pendingCommand stays non-null, later commands are only queued.
     * For example, showKeyboard then hideKeyboard right after construction queue two commands but
     * submit one TaskRunnable.
     */
    public final void enqueueCommand(InputCommand command) {
        this.commandQueue.add(command);
        if (this.pendingCommand == null) {
            TaskRunnable runnable = new TaskRunnable(14, this);
            this.executor.execute(runnable);
            this.pendingCommand = runnable;
        }
    }
}
